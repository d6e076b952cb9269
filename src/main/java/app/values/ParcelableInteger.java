/*
 * Parcelable holder of a nullable Integer; writeValue writes a type tag before the value, so a
 * null Integer is written as well.
 */
package app.values;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * Saved state holding one Integer, written with writeValue; ResultParcelCreator case 17 reads it.
 */
public final class ParcelableInteger implements Parcelable {
   public static final Parcelable.Creator<ParcelableInteger> CREATOR = new ResultParcelCreator(17);
   /**
    * Null until set; writeToParcel writes whatever it holds.
    */
   public Integer value;

   // Nothing is read here; the caller reads value next.
   public ParcelableInteger(Parcel source) {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.value);
   }
}
