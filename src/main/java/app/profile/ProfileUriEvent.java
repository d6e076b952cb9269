/*
 * Side effect that carries one uri, parceled as a typed Parcelable and rebuilt by
 * TypedParcelCreator.
 */
package app.profile;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.TypedParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings event carrying a uri; equality and hash follow the uri alone.
 */
public final class ProfileUriEvent extends ResultBase {
   public static final Parcelable.Creator<ProfileUriEvent> CREATOR = new TypedParcelCreator(24);
   public final Uri uri;

   public ProfileUriEvent(Uri uri) {
      // A null uri is rejected here, so hashCode and toString never see null.
      Intrinsics.checkNotNullParameter(uri, "uri");
      this.uri = uri;
   }

   @Override
   public boolean equals(Object o) {
      // Two events with equal uris are equal even when they are different objects, which keeps
      // equals in step with hashCode.
      return this == o || o instanceof ProfileUriEvent && Intrinsics.areEqual(this.uri, ((ProfileUriEvent)o).uri);
   }

   @Override
   public int hashCode() {
      return this.uri.hashCode();
   }

   @Override
   public String toString() {
      return "ProfileUriEvent(uri=" + this.uri + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // TypedParcelCreator case 24 reads it back with readParcelable.
      dest.writeParcelable(this.uri, flags);
   }
}
