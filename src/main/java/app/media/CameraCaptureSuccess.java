/*
 * Immutable, parcelable image result that carries a single flag; equality, hashing, the parcel and
 * the printed text all depend on that one value.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CameraCaptureSuccess extends ImageResult {
    public final boolean isFromCamera;
    /**
     * Android looks up this static field to rebuild instances from a parcel; here it is a shared
     * creator class built with the number 7.
     */
    public static final Parcelable.Creator<CameraCaptureSuccess> CREATOR = new TypedParcelCreator(7);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // The flag goes into the parcel as an int, 1 for true and 0 for false, so a reader must
        // turn that int back into a boolean.
        dest.writeInt(this.isFromCamera ? 1 : 0);
    }

    public CameraCaptureSuccess(boolean isFromCamera) {
        
        this.isFromCamera = isFromCamera;
    }

    public String toString()  {
        return "Success(isFromCamera=" + this.isFromCamera + ")";
    }

    public int hashCode()  {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so CameraCaptureSuccess(true)
        // hashes to 1231.
        return Boolean.hashCode(this.isFromCamera);
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof CameraCaptureSuccess)) {
            return false;
        } else {
            CameraCaptureSuccess that = (CameraCaptureSuccess)other;
            return this.isFromCamera == that.isFromCamera;
        }
    }
}
