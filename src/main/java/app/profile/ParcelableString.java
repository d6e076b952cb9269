/*
 * Wraps one text as a settings event; the constructor rejects null, so text is never null and
 * hashCode can call it directly.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings event carrying one text; equality and hash follow the text alone.
 */
public final class ParcelableString extends ResultBase {
   public static final Parcelable.Creator<ParcelableString> CREATOR = new ResultParcelCreator(7);
   public final String text;

   public ParcelableString(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   @Override
   public boolean equals(Object o) {
      // areEqual compares the texts with equals, so two events holding "a" are equal.
      return this == o || o instanceof ParcelableString && Intrinsics.areEqual(this.text, ((ParcelableString)o).text);
   }

   @Override
   public int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public String toString() {
      return "ParcelableString(text=" + this.text + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Only the text is written; case 7 of ResultParcelCreator reads it back.
      dest.writeString(this.text);
   }
}
