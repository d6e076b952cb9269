/*
 * Carries the MIME types an image pick may accept and whether legacy image selection is on, as a
 * parcelable Event. Equality, hashing and toString go through java.util.Arrays, so two instances
 * holding the same strings in the same order match, where plain array identity would not.
 * writeToParcel writes the array and then the flag, and rebuilding is left to CREATOR.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable
import common.ParcelCreator
import java.util.Arrays

public class Image : Event{

    public val supportedMimeTypes: Array<String>
    public val isLegacyImageSelectionEnabled: Boolean

    public constructor(supportedMimeTypes: Array<String>, legacyEnabled: Boolean) {
        this.supportedMimeTypes = supportedMimeTypes
        this.isLegacyImageSelectionEnabled = legacyEnabled
    }

    override fun hashCode(): Int {
        // Mixes the array's content hash with the flag's hash by the factor 31, so instances that
        // are equal by equals also hash alike.
        return (Arrays.hashCode(supportedMimeTypes) * 31) + isLegacyImageSelectionEnabled.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class check rather than is, so a subclass never equals an Image, and null gives
        // false because null?.javaClass is null.
        if (other?.javaClass != Image::class.java) {
            return false
        }
        val that = other as Image
        // Element-by-element comparison in which order counts: ["image/png","image/jpeg"] and its
        // reverse are unequal.
        return if (!Arrays.equals(this.supportedMimeTypes, that.supportedMimeTypes)) {
            false
        } else {
            this.isLegacyImageSelectionEnabled == that.isLegacyImageSelectionEnabled
        }
    }

    public override fun toString(): String {
        return "Image(supportedMimeTypes=" + Arrays.toString(this.supportedMimeTypes) + ", isLegacyImageSelectionEnabled=" + this.isLegacyImageSelectionEnabled + ")"
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(this.supportedMimeTypes)
        // The Boolean goes out as 1 or 0 after the string array, and a reader must take the two
        // values in that order.
        parcel.writeInt(if (this.isLegacyImageSelectionEnabled) 1 else 0)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<Image> = ParcelCreator(17) as Parcelable.Creator<Image>
    }
}
