/*
 * Round-trips one boolean through a parcel; the parcel constructor leaves value false until the
 * reader sets it.
 */
package app.flags;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * Saved state holding one flag, written as a byte; ResultParcelCreator case 18 reads it.
 */
public final class ParcelableFlag implements Parcelable {
   public static final Parcelable.Creator<ParcelableFlag> CREATOR = new ResultParcelCreator(18);
   public boolean value;

   // Nothing is read here; the caller reads value next.
   public ParcelableFlag(Parcel source) {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // True is written as 1 and false as 0; this one byte is all the object takes up in the
      // parcel.
      dest.writeByte((byte) (this.value ? 1 : 0));
   }
}
