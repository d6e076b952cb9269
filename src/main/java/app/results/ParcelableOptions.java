/*
 * Value holding five unnamed flags that travels inline inside ImageProcessingSummary's parcel.
 * equals compares all five, and hashCode folds them with factor 31 in the same order, so equal
 * options always hash alike.
 */
package app.results;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * Five flags, parceled as ints in field order; equality and hash use all five.
 */
public final class ParcelableOptions implements Parcelable {
   public static final Parcelable.Creator<ParcelableOptions> CREATOR = new ResultParcelCreator(24);
   public final boolean first;
   public final boolean second;
   public final boolean third;
   public final boolean fourth;
   public final boolean fifth;

   /**
    * No checks: any of the thirty-two combinations of the five flags is accepted.
    */
   public ParcelableOptions(boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ParcelableOptions)) {
         return false;
      }
      ParcelableOptions that = (ParcelableOptions)o;
      return this.first == that.first && this.second == that.second && this.third == that.third
            && this.fourth == that.fourth && this.fifth == that.fifth;
   }

   @Override
   public int hashCode() {
      // Starts from first and folds each next flag as h * 31 + Boolean.hashCode(next), in field
      // order; overflow wraps, which hashing allows.
      return (((Boolean.hashCode(this.first) * 31 + Boolean.hashCode(this.second)) * 31 + Boolean.hashCode(this.third)) * 31
            + Boolean.hashCode(this.fourth)) * 31 + Boolean.hashCode(this.fifth);
   }

   @Override
   public String toString() {
      return "ParcelableOptions(first=" + this.first + ", second=" + this.second + ", third=" + this.third
            + ", fourth=" + this.fourth + ", fifth=" + this.fifth + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Five ints, 1 for true and 0 for false, in field order with no type tag; a reader must take
      // exactly five ints in this order, or everything after them shifts.
      dest.writeInt(this.first ? 1 : 0);
      dest.writeInt(this.second ? 1 : 0);
      dest.writeInt(this.third ? 1 : 0);
      dest.writeInt(this.fourth ? 1 : 0);
      dest.writeInt(this.fifth ? 1 : 0);
   }
}
