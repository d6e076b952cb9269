/*
 * Flattens eight fields into a parcel with no names or tags, so positions alone tell the reader
 * which value is which.
 */
package app.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;

import java.util.ArrayList;

/**
 * Saved back stack: names, entries, groups and records, written in the order ResultParcelCreator
 * case 22 reads them.
 */
public final class ParcelableCollection implements Parcelable {
   public static final Parcelable.Creator<ParcelableCollection> CREATOR = new ResultParcelCreator(22);
   public ArrayList<String> names;
   public ArrayList<String> otherNames;
   public ParcelableEntry[] entries;
   public int position;
   public String label;
   public ArrayList<String> extraNames;
   public ArrayList<ParcelableGroup> groups;
   public ArrayList<ParcelableRecord> records;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Reordering or adding a write here shifts every later value for case 22's reader.
      dest.writeStringList(this.names);
      dest.writeStringList(this.otherNames);
      // writeTypedArray records the array length, so the reader learns how many entries to make
      // though each entry writes no fields.
      dest.writeTypedArray(this.entries, flags);
      dest.writeInt(this.position);
      dest.writeString(this.label);
      dest.writeStringList(this.extraNames);
      dest.writeTypedList(this.groups);
      dest.writeTypedList(this.records);
   }
}
