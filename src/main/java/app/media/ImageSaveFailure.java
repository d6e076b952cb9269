/*
 * Parcelable image result with no fields, reached through INSTANCE; it equals any object of its
 * own class and hashes to a fixed number, so equals and hashCode agree.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaveFailure extends ImageResult {
    public static final ImageSaveFailure INSTANCE = new ImageSaveFailure();
    public static final Parcelable.Creator<ImageSaveFailure> CREATOR = new TypedParcelCreator(8);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // Nothing needs saving, so the parcel gets just the int 1.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is checked, so any second instance still counts as equal to INSTANCE.
        if (!(other instanceof ImageSaveFailure)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return -185773065;
    }

    @Override
    public String toString() {
        // Shares the "Failure" text with the other failure singletons, so this text does not tell
        // them apart.
        return "Failure";
    }
}
