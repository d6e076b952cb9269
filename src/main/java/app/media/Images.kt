/*
 * Holds the accepted MIME types and the legacy-selection flag for a multi-image pick, with the
 * same content-based equals, hashCode and toString and the same parcel layout as Image. Because
 * equals checks for Images exactly, an Image and an Images with identical contents never compare
 * equal, which keeps the two requests apart wherever events are compared.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable
import common.ParcelCreator
import java.util.Arrays

public class Images : Event{

    public val supportedMimeTypes: Array<String>
    public val isLegacyImageSelectionEnabled: Boolean

    public constructor(supportedMimeTypes: Array<String>, legacyEnabled: Boolean) {
        this.supportedMimeTypes = supportedMimeTypes
        this.isLegacyImageSelectionEnabled = legacyEnabled
    }

    override fun hashCode(): Int {
        // Combines the array content hash, times 31, with the flag's hash, which matches the
        // contract of equals below.
        return (Arrays.hashCode(supportedMimeTypes) * 31) + isLegacyImageSelectionEnabled.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null or any other class, a subclass included, gives false.
        if (other?.javaClass != Images::class.java) {
            return false
        }
        val that = other as Images
        // Arrays are compared by contents in order, not by reference.
        return if (!Arrays.equals(this.supportedMimeTypes, that.supportedMimeTypes)) {
            false
        } else {
            this.isLegacyImageSelectionEnabled == that.isLegacyImageSelectionEnabled
        }
    }

    public override fun toString(): String {
        return "Images(supportedMimeTypes=" + Arrays.toString(this.supportedMimeTypes) + ", isLegacyImageSelectionEnabled=" + this.isLegacyImageSelectionEnabled + ")"
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(this.supportedMimeTypes)
        // The flag is written as an int of 1 or 0 after the strings, and CREATOR must read them
        // back in that order.
        parcel.writeInt(if (this.isLegacyImageSelectionEnabled) 1 else 0)
    }

    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        public val CREATOR: Parcelable.Creator<Images> = ParcelCreator(20) as Parcelable.Creator<Images>
    }
}
