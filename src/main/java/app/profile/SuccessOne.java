/*
 * A stateless success result under OperationBase, held as one shared INSTANCE; equals checks only
 * the type, so any two SuccessOne objects are equal, and the fixed hash code matches that.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessOne extends OperationBase {
   public static final SuccessOne INSTANCE = new SuccessOne();
   public static final Parcelable.Creator<SuccessOne> CREATOR = new TypedParcelCreator(26);

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SuccessOne) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return -1857908475;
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
      // One int is the whole parcel for this type, so the TypedParcelCreator built with 26 has to
      // read exactly one int back to keep the parcel position in step.
      dest.writeInt(1);
   }
}
