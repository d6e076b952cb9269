/*
 * Parcelable view state holding a list of image sources and an enabled flag; equality, hash and
 * text use both fields, and the parcel layout is the list size, each source in turn, then the
 * flag.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class ImageSourceReordering extends ViewState {
    /**
     * This is a raw List; writeToParcel casts each element to Serializable, so writing throws
     * ClassCastException if any element is not serializable.
     */
    public final List imageSources;
    public final boolean isEnabled;
    public static final Parcelable.Creator<ImageSourceReordering> CREATOR = new ParcelCreator(14);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // The count is written first so that a reader knows how many serialized entries come
        // before the flag.
        dest.writeInt(this.imageSources.size());
        
        for (Object source : this.imageSources) {
            dest.writeSerializable((Serializable)source);
        }

        // The flag is written after the list as an int, 1 for true and 0 for false.
        dest.writeInt(this.isEnabled ? 1 : 0);
    }

    public ImageSourceReordering(List imageSources, boolean isEnabled) {
        
        Intrinsics.checkNotNullParameter(imageSources, "imageSources");
        this.imageSources = imageSources;
        this.isEnabled = isEnabled;
    }

    public String toString()  {
        return "ImageSourceReordering(imageSources=" + this.imageSources + ", isEnabled=" + this.isEnabled + ")";
    }

    public int hashCode()  {
        int result = this.imageSources.hashCode();
        // For example, an empty list hashes to 1, so an enabled state hashes to 1*31 + 1231 =
        // 1262.
        return result * 31 + Boolean.hashCode(this.isEnabled);
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageSourceReordering)) {
            return false;
        } else {
            ImageSourceReordering that = (ImageSourceReordering)other;
            if (!Intrinsics.areEqual(this.imageSources, that.imageSources)) {
                return false;
            } else {
                return this.isEnabled == that.isEnabled;
            }
        }
    }
}
