/*
 * Wraps one non-null Uri as a parcelable file result; two instances are equal exactly when their
 * Uris are equal, and the hash is the Uri's own hash.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUriLoaded extends FileResult {
    public final Uri uri;
    public static final Parcelable.Creator<ImageUriLoaded> CREATOR = new ParcelCreator(19);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // writeParcelable stores the Uri's class name along with its contents, so a reader can
        // restore it with readParcelable.
        dest.writeParcelable(this.uri, flags);
    }

    public ImageUriLoaded(Uri uri) {
        
        // Rejecting null at construction keeps hashCode and writeToParcel from failing later on a
        // null field.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public String toString()  {
        // Prints with the same "Success(uri=" prefix as ImageUriSuccess, so log text alone cannot
        // tell the two apart.
        return "Success(uri=" + this.uri + ")";
    }

    public int hashCode()  {
        return this.uri.hashCode();
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageUriLoaded)) {
            return false;
        } else {
            ImageUriLoaded that = (ImageUriLoaded)other;
            if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
