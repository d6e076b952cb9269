/*
 * Base for the singleton events: identity comes from the runtime class, so a subclass needs no
 * code beyond INSTANCE and CREATOR.
 */
package app.profile;

import android.os.Parcel;

/**
 * Settings side effect without fields: all instances of one class are equal, and the parcel holds
 * one int that the creator reads and drops before returning INSTANCE.
 */
public abstract class StatelessResult extends ResultBase {
   @Override
   public boolean equals(Object o) {
      // Compares exact classes, so a second instance equals INSTANCE but no other subclass does;
      // null gives false.
      return o != null && o.getClass() == this.getClass();
   }

   @Override
   public int hashCode() {
      return this.getClass().getName().hashCode();
   }

   @Override
   public String toString() {
      return this.getClass().getSimpleName();
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(1);
   }
}
