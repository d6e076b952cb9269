/*
 * Parcelable event with no fields, used through INSTANCE; every instance of the class is equal,
 * and it hashes to a fixed number.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ToSettings extends Event {
    public static final ToSettings INSTANCE = new ToSettings();
    public static final Parcelable.Creator<ToSettings> CREATOR = new TypedParcelCreator(5);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // There is no state, so the parcel receives only the int 1.
        dest.writeInt(1);
    }

    // Object methods

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only the class is checked, so any instance matches INSTANCE.
        if (!(other instanceof ToSettings)) {
            return false;
        }
        
        return true;
    }

    @Override
    public int hashCode() {
        return 205505204;
    }

    @Override
    public String toString() {
        // Prints its own class name, unlike the result singletons.
        return "ToSettings";
    }
}
