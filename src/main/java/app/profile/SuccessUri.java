/*
 * A success result that carries one Uri. Equality and the hash code come from that Uri alone, and
 * parceling writes only the Uri, which ResultParcelCreator with type 0 reads back into a new
 * SuccessUri.
 */
package app.profile;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessUri extends ResultBase {
   public static final Parcelable.Creator<SuccessUri> CREATOR = new ResultParcelCreator(0);
   public final Uri uri;

   public SuccessUri(Uri uri) {
      super();
      // Null is rejected here, so equals, hashCode and toString can use uri without any null
      // checks.
      Intrinsics.checkNotNullParameter(uri, "uri");
      this.uri = uri;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SuccessUri)) {
         return false;
      } else {
         SuccessUri other = (SuccessUri)o;
         return !Intrinsics.areEqual(this.uri, other.uri) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      return this.uri.hashCode();
   }

   @Override
   public String toString() {
      return "Success(uri=" + this.uri + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The flags are passed on unchanged to the Uri's own write.
      dest.writeParcelable(this.uri, flags);
   }
}
