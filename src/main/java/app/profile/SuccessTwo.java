/*
 * A stateless success result held as one shared INSTANCE; equals checks only the type, so any two
 * SuccessTwo objects are equal, and the fixed hash code stays consistent with that.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessTwo extends ResultBase {
   public static final SuccessTwo INSTANCE = new SuccessTwo();
   public static final Parcelable.Creator<SuccessTwo> CREATOR = new TypedParcelCreator(28);

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof SuccessTwo) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return 1829861092;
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
      // One int is the whole parcel for this type, so the TypedParcelCreator built with 28 has to
      // read exactly one int back to keep the parcel position in step.
      dest.writeInt(1);
   }
}
