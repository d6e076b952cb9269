/*
 * A stateless failure result held as one shared INSTANCE; equals checks only the type, so any two
 * FailureThree objects are equal, and the fixed hash code keeps hashing consistent with that.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FailureThree extends ResultBase {
   public static final FailureThree INSTANCE = new FailureThree();
   public static final Parcelable.Creator<FailureThree> CREATOR = new ResultParcelCreator(1);

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof FailureThree) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -1292216503;
   }

   @Override
   public String toString() {
      return "Failure";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The int carries no data; ResultParcelCreator with type 1 reads and drops it, then returns
      // INSTANCE, so the shared object comes back after a round trip.
      dest.writeInt(1);
   }
}
