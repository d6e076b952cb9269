/*
 * Parcelable image result with no fields, used through INSTANCE; it equals any object of its own
 * class and returns one fixed hash, so equals and hashCode agree.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDeleteFailure extends ImageResult {
    public static final ImageDeleteFailure INSTANCE = new ImageDeleteFailure();
    public static final Parcelable.Creator<ImageDeleteFailure> CREATOR = new TypedParcelCreator(10);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // There is no state, so the parcel receives just the int 1.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the test is by class and not by identity, any instance of this type equals
        // INSTANCE.
        if (!(other instanceof ImageDeleteFailure)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return -1498636771;
    }

    @Override
    public String toString() {
        // The "Failure" text is shared with the other failure singletons and does not name this
        // type.
        return "Failure";
    }
}
