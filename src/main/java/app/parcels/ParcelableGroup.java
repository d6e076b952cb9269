/*
 * Has nothing to save, so writeToParcel writes nothing and the parcel constructor reads nothing;
 * reading anything would misalign every value written after it.
 */
package app.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * Saved back-stack group without fields: it writes and reads nothing.
 * ResultParcelCreator case 20 creates it.
 */
public final class ParcelableGroup implements Parcelable {
   public static final Parcelable.Creator<ParcelableGroup> CREATOR = new ResultParcelCreator(20);

   public ParcelableGroup(Parcel source) {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
   }
}
