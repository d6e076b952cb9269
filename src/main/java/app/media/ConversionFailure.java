/*
 * Parcelable file result with no fields, reached through the shared INSTANCE; it equals any object
 * of its own class and hashes to one fixed number, so equals and hashCode stay consistent.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class ConversionFailure extends FileResult {
    public static final ConversionFailure INSTANCE = new ConversionFailure();
    public static final Parcelable.Creator<ConversionFailure> CREATOR = new ParcelCreator(15);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // With no state to save, the parcel receives only the int 1.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check is by class rather than identity, so a second instance, however it was made,
        // still equals INSTANCE.
        if (!(other instanceof ConversionFailure)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return -1566590677;
    }

    @Override
    public String toString() {
        // Prints the same text as every other failure singleton here, so this text alone cannot
        // tell them apart in logs.
        return "Failure";
    }
}
