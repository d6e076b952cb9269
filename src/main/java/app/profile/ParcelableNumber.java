/*
 * Wraps one int as a settings event with value equality: ParcelableNumber(3) equals another
 * ParcelableNumber(3), and both hash to 3.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings event carrying one int; equality and hash follow the number alone.
 */
public final class ParcelableNumber extends ResultBase {
   /**
    * Case 8 of ResultParcelCreator builds instances from a parcel.
    */
   public static final Parcelable.Creator<ParcelableNumber> CREATOR = new ResultParcelCreator(8);
   public final int number;

   public ParcelableNumber(int number) {
      this.number = number;
   }

   @Override
   public boolean equals(Object o) {
      return this == o || o instanceof ParcelableNumber && this.number == ((ParcelableNumber)o).number;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.number);
   }

   @Override
   public String toString() {
      return "ParcelableNumber(number=" + this.number + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Only the int is written, so the reader rebuilds the event from that one value.
      dest.writeInt(this.number);
   }
}
