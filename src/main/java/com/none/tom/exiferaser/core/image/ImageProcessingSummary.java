/*
 * Value describing one processed image, parceled field by field with its ParcelableOptions written
 * inline, and itself written inline by ParcelableSummaryResult. Only options is checked for null;
 * the three strings and the uri may be null, which equals, hashCode and the parcel all accept.
 */
package com.none.tom.exiferaser.core.image;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.profile.ResultParcelCreator;
import app.results.ParcelableOptions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Summary of one processed image: three texts, the image uri, a flag and the options it was
 * processed with. Equality and hash use every field.
 */
public final class ImageProcessingSummary implements Parcelable {
   // Any index ResultParcelCreator does not list reads an ImageProcessingSummary.
   public static final Parcelable.Creator<ImageProcessingSummary> CREATOR = new ResultParcelCreator(29);
   public final String first;
   public final String second;
   public final String third;
   public final Uri uri;
   public final boolean flag;
   public final ParcelableOptions options;

   public ImageProcessingSummary(String first, String second, String third, Uri uri, boolean flag, ParcelableOptions options) {
      // Only options must be present, since equals and writeToParcel call it directly.
      Intrinsics.checkNotNullParameter(options, "options");
      this.first = first;
      this.second = second;
      this.third = third;
      this.uri = uri;
      this.flag = flag;
      this.options = options;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ImageProcessingSummary)) {
         return false;
      }
      ImageProcessingSummary that = (ImageProcessingSummary)o;
      // Objects.equals treats two nulls as equal, so summaries with the same missing texts or uri
      // still compare equal.
      return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second)
            && Objects.equals(this.third, that.third) && Objects.equals(this.uri, that.uri)
            && this.flag == that.flag && this.options.equals(that.options);
   }

   @Override
   public int hashCode() {
      // Objects.hash accepts nulls and boxes the flag, hashing the same six fields equals
      // compares.
      return Objects.hash(this.first, this.second, this.third, this.uri, this.flag, this.options);
   }

   @Override
   public String toString() {
      return "ImageProcessingSummary(first=" + this.first + ", second=" + this.second + ", third=" + this.third
            + ", uri=" + this.uri + ", flag=" + this.flag + ", options=" + this.options + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Three strings, the uri, the flag as an int, then the options inline with no type tag.
      dest.writeString(this.first);
      dest.writeString(this.second);
      dest.writeString(this.third);
      // writeParcelable records the uri's class before its data, or a null marker, unlike the
      // options written below.
      dest.writeParcelable(this.uri, flags);
      dest.writeInt(this.flag ? 1 : 0);
      // The options add five ints with no tag, so a reader must know they follow the flag.
      this.options.writeToParcel(dest, flags);
   }
}
