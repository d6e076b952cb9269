/*
 * Carries one non-null string as a parcelable event; equality and hash come from that string, and
 * the parcel holds only it, in the same layout Handle uses.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ReportUsage extends Event {
    public final String shortcutAction;
    public static final Parcelable.Creator<ReportUsage> CREATOR = new TypedParcelCreator(13);

    // Parcelable methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        // Because the constructor rejects null, this string is never written to the parcel as
        // null.
        dest.writeString(this.shortcutAction);
    }

    public ReportUsage(String shortcutAction) {
        
        // Checking for null here lets hashCode call shortcutAction.hashCode directly.
        Intrinsics.checkNotNullParameter(shortcutAction, "shortcutAction");
        this.shortcutAction = shortcutAction;
    }

    public String toString()  {
        return StringFormatter.wrap("ReportUsage(shortcutAction=", this.shortcutAction, ")");
    }

    public int hashCode()  {
        // String.hashCode depends only on the characters, so two events with the same text hash
        // alike, which matches equals.
        return this.shortcutAction.hashCode();
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReportUsage)) {
            return false;
        } else {
            ReportUsage that = (ReportUsage)other;
            // Intrinsics.areEqual is a null-safe equals; with both strings non-null, it behaves
            // like String.equals.
            if (!Intrinsics.areEqual(this.shortcutAction, that.shortcutAction)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
