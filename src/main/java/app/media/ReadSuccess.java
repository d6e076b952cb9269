/*
 * Parcelable file result with no fields, reached through INSTANCE; all instances of the class
 * compare equal, and hashCode returns one fixed value to match.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ReadSuccess extends FileResult {
    public static final ReadSuccess INSTANCE = new ReadSuccess();
    public static final Parcelable.Creator<ReadSuccess> CREATOR = new ParcelCreator(23);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // With nothing to write, the parcel holds only the int 1.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality goes by class rather than identity, so any instance of this type equals
        // INSTANCE.
        if (!(other instanceof ReadSuccess)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return 1790805690;
    }

    @Override
    public String toString() {
        // Other success types print this same text, so it does not identify this type.
        return "Success";
    }
}
