/*
 * Writing and reading nothing keeps both sides in step, so a parcel holding this object still
 * lines up for what follows it.
 */
package app.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * Saved fragment without fields: it writes and reads nothing.
 * ResultParcelCreator case 23 creates it.
 */
public final class ParcelableItem implements Parcelable {
   public static final Parcelable.Creator<ParcelableItem> CREATOR = new ResultParcelCreator(23);

   public ParcelableItem(Parcel source) {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
   }
}
