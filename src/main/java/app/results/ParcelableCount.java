/*
 * Wraps an int so it can be parceled alone or inline; ParcelableSummaryResult writes its count
 * through a temporary instance.
 */
package app.results;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * One count, parceled as an int; equality and hash follow the count.
 */
public final class ParcelableCount implements Parcelable {
   public static final Parcelable.Creator<ParcelableCount> CREATOR = new ResultParcelCreator(25);
   public final int count;

   public ParcelableCount(int count) {
      this.count = count;
   }

   @Override
   public boolean equals(Object o) {
      // Equal counts make equal values even across different objects, matching hashCode.
      return this == o || o instanceof ParcelableCount && this.count == ((ParcelableCount)o).count;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return "ParcelableCount(count=" + this.count + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Writes the bare int with no type tag, so a reader must know from context that exactly one
      // int follows.
      dest.writeInt(this.count);
   }
}
