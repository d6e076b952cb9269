/*
 * Represents a UriResult that carries no URI, held as one shared instance; every NoSelection
 * compares equal to every other, and parceling writes a single placeholder int.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;

public final class NoSelection extends UriResult {
    public static final NoSelection instance = new NoSelection();
    /**
     * The creator here comes from common.ParcelCreator with type 29, not from this package's
     * TypedParcelCreator.
     */
    public static final Parcelable.Creator<NoSelection> CREATOR = new ParcelCreator(29);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NoSelection;
    }

    @Override
    public final int hashCode() {
        return 832245526;
    }

    @Override
    public final String toString() {
        return "None";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(1);
    }

}
