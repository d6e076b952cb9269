/*
 * Wraps one Uri as a UriResult; equality, hash and string form all follow that Uri, and parceling
 * stores only the Uri, which TypedParcelCreator type 0 reads back.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SingleUri extends UriResult {
    public static final Parcelable.Creator<SingleUri> CREATOR = new TypedParcelCreator(0);
    public final Uri uri;
    public SingleUri(Uri uri) {
        super();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleUri)) {
            return false;
        }
        SingleUri other = (SingleUri) obj;
        if (!Objects.equals(this.uri, other.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        // Produces Single(uri=…), using the Uri's own toString for the part inside.
        StringBuilder sb = new StringBuilder("Single(uri=");
        sb.append(this.uri);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flags pass through to the Uri's own writer; no type number is written, because the
        // class's CREATOR already fixes the type.
        parcel.writeParcelable(this.uri, flags);
    }

}
