/*
 * Carries no data through a parcel; the parcel constructor reads nothing to match writeToParcel
 * writing nothing, so values after it stay aligned.
 */
package app.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

/**
 * Saved back-stack entry without fields: it writes and reads nothing.
 * ResultParcelCreator case 19 creates it.
 */
public final class ParcelableEntry implements Parcelable {
   public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ResultParcelCreator(19);

   public ParcelableEntry(Parcel source) {
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
   }
}
