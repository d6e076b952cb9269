/*
 * Parcels a name and an int code; the fields are set from outside, and describeContents 0 says no
 * file descriptors are inside.
 */
package app.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * A name and a code, in that parcel order; ResultParcelCreator case 21 reads them.
 */
public final class ParcelableRecord implements Parcelable {
   public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ResultParcelCreator(21);
   public String name;
   public int code;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // writeString accepts null, so a null name is carried through as null.
      dest.writeString(this.name);
      dest.writeInt(this.code);
   }
}
