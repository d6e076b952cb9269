/*
 * Defines a field-free Event kept as one shared instance; any two DeleteCameraImages objects are
 * equal, and parceling writes one placeholder int that TypedParcelCreator type 1 reads and drops
 * before returning that instance.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeleteCameraImages extends Event {
    public static final DeleteCameraImages instance = new DeleteCameraImages();
    public static final Parcelable.Creator<DeleteCameraImages> CREATOR = new TypedParcelCreator(1);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DeleteCameraImages;
    }

    @Override
    public final int hashCode() {
        return 1278212249;
    }

    @Override
    public final String toString() {
        return "ToDeleteCameraImages";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The reader only consumes this value and never checks it, so its content does not matter.
        parcel.writeInt(1);
    }

}
