/*
 * Pairs an ImageProcessingSummary with a count and parcels both inline, so the whole value is one
 * flat run: the summary's strings, uri, flag and five option ints, then the count int.
 */
package app.results;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

import com.none.tom.exiferaser.core.image.ImageProcessingSummary;

import kotlin.jvm.internal.Intrinsics;

/**
 * A processing summary with a count; equality and hash use both.
 */
public final class ParcelableSummaryResult implements Parcelable {
   public static final Parcelable.Creator<ParcelableSummaryResult> CREATOR = new ResultParcelCreator(27);
   public final ImageProcessingSummary summary;
   public final int count;

   public ParcelableSummaryResult(ImageProcessingSummary summary, int count) {
      // A null summary is rejected, so equals, hashCode and writeToParcel can call it directly.
      Intrinsics.checkNotNullParameter(summary, "summary");
      this.summary = summary;
      this.count = count;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ParcelableSummaryResult)) {
         return false;
      }
      ParcelableSummaryResult that = (ParcelableSummaryResult)o;
      return this.summary.equals(that.summary) && this.count == that.count;
   }

   @Override
   public int hashCode() {
      // Combines the summary's hash times 31 with the count, the same two fields equals compares.
      return this.summary.hashCode() * 31 + Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return "ParcelableSummaryResult(summary=" + this.summary + ", count=" + this.count + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Both inline with no type tag, summary first; ResultParcelCreator case 27 reads them so.
      this.summary.writeToParcel(dest, flags);
      // The temporary ParcelableCount writes just the bare int, the same bytes as writeInt(count).
      new ParcelableCount(this.count).writeToParcel(dest, flags);
   }
}
