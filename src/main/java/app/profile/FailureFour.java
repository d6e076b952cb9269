/*
 * A stateless failure result held as one shared INSTANCE; equals checks only the type, so any two
 * FailureFour objects are equal, and the fixed hash code keeps hashing consistent with that.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FailureFour extends ResultBase {
   public static final FailureFour INSTANCE = new FailureFour();
   public static final Parcelable.Creator<FailureFour> CREATOR = new ResultParcelCreator(3);

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof FailureFour) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 1135335167;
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
      // The int carries no data; ResultParcelCreator with type 3 reads and drops it, then returns
      // INSTANCE, so the shared object comes back after a round trip.
      dest.writeInt(1);
   }
}
