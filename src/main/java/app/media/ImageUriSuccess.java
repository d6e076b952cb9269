/*
 * Wraps one non-null Uri as a parcelable file result; equality and hash come straight from that
 * Uri, and the parcel holds only it.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUriSuccess extends FileResult {
    public final Uri uri;
    public static final Parcelable.Creator<ImageUriSuccess> CREATOR = new ParcelCreator(16);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // writeParcelable stores the Uri's class name along with its data, which lets a reader
        // rebuild the Uri with readParcelable.
        dest.writeParcelable(this.uri, flags);
    }

    public ImageUriSuccess(Uri uri) {
        
        // The null check runs at construction, so hashCode, equals and writeToParcel can treat uri
        // as always present.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public String toString()  {
        // ImageUriLoaded prints this same format, so a log line cannot tell the two types apart.
        return "Success(uri=" + this.uri + ")";
    }

    public int hashCode()  {
        return this.uri.hashCode();
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageUriSuccess)) {
            return false;
        } else {
            ImageUriSuccess that = (ImageUriSuccess)other;
            if (!Intrinsics.areEqual(this.uri, that.uri)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
