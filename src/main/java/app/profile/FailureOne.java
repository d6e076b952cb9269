/*
 * A stateless failure result held as one shared INSTANCE; equals checks only the type, so any two
 * FailureOne objects are equal, and the fixed hash code stays consistent with that.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class FailureOne extends ResultBase {
   public static final FailureOne INSTANCE = new FailureOne();
   public static final Parcelable.Creator<FailureOne> CREATOR = new TypedParcelCreator(27);

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof FailureOne) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -1684510613;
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
      // One int is the whole parcel for this type, so the TypedParcelCreator built with 27 has to
      // read exactly one int back to keep the parcel position in step.
      dest.writeInt(1);
   }
}
