/*
 * Wraps one int as a parcelable view state; equality and hash follow that int, and the parcel
 * holds only it.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import common.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultNightMode extends ViewState {
    public final int value;
    public static final Parcelable.Creator<DefaultNightMode> CREATOR = new ParcelCreator(13);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // The parcel layout is that single int and nothing else.
        dest.writeInt(this.value);
    }

    public DefaultNightMode(int value) {
        
        // The constructor does no range check, so any int is stored as given.
        this.value = value;
    }

    public String toString()  {
        // The text comes from StringFormatter.wrap, given the value and the prefix and suffix
        // fragments.
        return StringFormatter.wrap(this.value, "DefaultNightMode(value=", ")");
    }

    public int hashCode()  {
        // Integer.hashCode returns the value itself, so DefaultNightMode(2) hashes to 2.
        return Integer.hashCode(this.value);
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultNightMode)) {
            return false;
        } else {
            DefaultNightMode that = (DefaultNightMode)other;
            return this.value == that.value;
        }
    }
}
