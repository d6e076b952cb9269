/*
 * Carries one non-null string as a parcelable event; equality and hash follow the string, and the
 * parcel holds only that string.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class Handle extends Event {
    public final String shortcutAction;
    public static final Parcelable.Creator<Handle> CREATOR = new TypedParcelCreator(12);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // The constructor guarantees the string is non-null, so it is never written to the parcel
        // as null.
        dest.writeString(this.shortcutAction);
    }

    public Handle(String shortcutAction) {
        
        // Rejecting null here lets hashCode call shortcutAction.hashCode without a null test.
        Intrinsics.checkNotNullParameter(shortcutAction, "shortcutAction");
        this.shortcutAction = shortcutAction;
    }

    public String toString()  {
        return StringFormatter.wrap("Handle(shortcutAction=", this.shortcutAction, ")");
    }

    public int hashCode()  {
        return this.shortcutAction.hashCode();
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof Handle)) {
            return false;
        } else {
            Handle that = (Handle)other;
            // Intrinsics.areEqual is a null-safe equals; because both strings are non-null, the
            // result is the same as String.equals.
            if (!Intrinsics.areEqual(this.shortcutAction, that.shortcutAction)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
