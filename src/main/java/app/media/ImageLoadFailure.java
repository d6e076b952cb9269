/*
 * Parcelable image result with no fields, reached through INSTANCE; any two instances of the class
 * are equal, and the constant hash keeps that consistent.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadFailure extends ImageResult {
    public static final ImageLoadFailure INSTANCE = new ImageLoadFailure();
    public static final Parcelable.Creator<ImageLoadFailure> CREATOR = new TypedParcelCreator(6);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // Nothing needs saving, so only the int 1 is written to the parcel.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class check alone decides equality, so instances other than INSTANCE also compare
        // equal.
        if (!(other instanceof ImageLoadFailure)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return 1532384398;
    }

    @Override
    public String toString() {
        // Other failure types print this same text, so it does not identify the type in logs.
        return "Failure";
    }
}
