/*
 * Defines a field-free Event held as one shared instance; all SavePathSelection objects are equal,
 * and the parcel holds one placeholder int that TypedParcelCreator type 4 reads and drops before
 * handing back the singleton.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavePathSelection extends Event {
    public static final SavePathSelection instance = new SavePathSelection();
    public static final Parcelable.Creator<SavePathSelection> CREATOR = new TypedParcelCreator(4);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SavePathSelection;
    }

    @Override
    public final int hashCode() {
        return -661264003;
    }

    @Override
    public final String toString() {
        return "ToSelectionSavePath";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writing the int keeps the write side matched to the single readInt on the read side.
        parcel.writeInt(1);
    }

}
