/*
 * Holds a list of Uris as a parcelable URI result; equality and hash follow the list, and the
 * parcel carries the list size followed by each element.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultipleUris extends UriResult {
    /**
     * This is a raw List; writeToParcel casts each element to Parcelable, so every element must
     * implement it, as Uri does.
     */
    public final List uris;
    public static final Parcelable.Creator<MultipleUris> CREATOR = new ParcelCreator(28);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // The size is written first so a reader knows how many parcelables follow; nothing is
        // written after them.
        dest.writeInt(this.uris.size());
        
        for (Object uri : this.uris) {
            dest.writeParcelable((Parcelable)uri, flags);
        }

    }

    public MultipleUris(List uris) {
        
        Intrinsics.checkNotNullParameter(uris, "uris");
        this.uris = uris;
    }

    public String toString()  {
        // Prints with the prefix "Multiple", while UriSuccess, which has the same field, prints
        // "Success".
        return "Multiple(uris=" + this.uris + ")";
    }

    public int hashCode()  {
        return this.uris.hashCode();
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultipleUris)) {
            return false;
        } else {
            MultipleUris that = (MultipleUris)other;
            if (!Intrinsics.areEqual(this.uris, that.uris)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
