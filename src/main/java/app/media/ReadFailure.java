/*
 * Parcelable file result with no fields, used through INSTANCE; any object of this class is equal
 * to it, and the constant hash keeps equals and hashCode consistent.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ReadFailure extends FileResult {
    public static final ReadFailure INSTANCE = new ReadFailure();
    public static final Parcelable.Creator<ReadFailure> CREATOR = new ParcelCreator(18);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // No fields exist, so the parcel gets just the int 1.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class test alone decides equality, so a second instance also equals INSTANCE.
        if (!(other instanceof ReadFailure)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return -806798760;
    }

    @Override
    public String toString() {
        // The "Failure" text is shared with the other failure singletons and does not name this
        // type.
        return "Failure";
    }
}
