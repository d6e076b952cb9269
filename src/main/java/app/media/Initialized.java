/*
 * Parcelable view state with no fields, reached through INSTANCE; every instance of the class is
 * equal, and a fixed hash matches that rule.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Initialized extends ViewState {
    public static final Initialized INSTANCE = new Initialized();
    public static final Parcelable.Creator<Initialized> CREATOR = new ParcelCreator(21);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // With nothing to save, the parcel receives only the int 1.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends on the class and not on identity, so any instance equals INSTANCE.
        if (!(other instanceof Initialized)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return 491131274;
    }

    @Override
    public String toString() {
        // Unlike the result singletons, this type prints its own name.
        return "Initialized";
    }
}
