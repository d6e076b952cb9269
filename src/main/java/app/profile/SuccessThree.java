/*
 * A stateless success result held as one shared INSTANCE; equals checks only the type, so any two
 * SuccessThree objects are equal, and the fixed hash code keeps hashing consistent with that.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessThree extends ResultBase {
   public static final SuccessThree INSTANCE = new SuccessThree();
   public static final Parcelable.Creator<SuccessThree> CREATOR = new ResultParcelCreator(2);

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SuccessThree) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -2072812094;
   }

   @Override
   public String toString() {
      return "Success";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The int carries no data; ResultParcelCreator with type 2 reads and drops it, then returns
      // INSTANCE, so the shared object comes back after a round trip.
      dest.writeInt(1);
   }
}
