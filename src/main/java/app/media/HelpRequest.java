/*
 * Declares a field-free Event kept as one shared instance; equality goes by type alone, and the
 * parcel form is one placeholder int that TypedParcelCreator type 2 discards when it restores the
 * singleton.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class HelpRequest extends Event {
    public static final HelpRequest instance = new HelpRequest();
    public static final Parcelable.Creator<HelpRequest> CREATOR = new TypedParcelCreator(2);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HelpRequest;
    }

    @Override
    public final int hashCode() {
        return -1387149742;
    }

    @Override
    public final String toString() {
        return "ToHelp";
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
