/*
 * Carries the Uri chosen as a save path inside an Event; two instances are equal when their paths
 * are equal, and the path is the only data parceled, restored by TypedParcelCreator type 3 through
 * readParcelable.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SelectionWithSavePath extends Event {
    public static final Parcelable.Creator<SelectionWithSavePath> CREATOR = new TypedParcelCreator(3);
    public final Uri savePath;

    public SelectionWithSavePath(Uri savePath) {
        super();
        this.savePath = savePath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionWithSavePath)) {
            return false;
        }
        SelectionWithSavePath other = (SelectionWithSavePath) obj;
        // Objects.equals compares the two paths by value and treats two null paths as equal
        // without dereferencing either.
        if (!Objects.equals(this.savePath, other.savePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.savePath.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToSelection(savePath=");
        sb.append(this.savePath);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the Uri is written, with no type tag, so the case 3 reader reads exactly one
        // parcelable and nothing more.
        parcel.writeParcelable(this.savePath, flags);
    }

}
