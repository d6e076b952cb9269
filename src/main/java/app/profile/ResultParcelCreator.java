/*
 * Implements Parcelable.Creator for many parcelable classes, with each instance fixed to one type
 * code at construction. Both createFromParcel and newArray switch on that code, so one code maps
 * to the same class in both methods. Codes 0 to 28 have their own cases, and every other code
 * takes the default branch, which builds an ImageProcessingSummary. Some cases chain into other
 * creators: 22 reads entries, groups and records, while 27 and the default read nested summaries,
 * counts and options. Each case must read fields in the same order the matching writer put them
 * into the parcel.
 */
package app.profile;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import app.flags.ParcelableFlag;
import app.parcels.ParcelableCollection;
import app.parcels.ParcelableEntry;
import app.parcels.ParcelableGroup;
import app.parcels.ParcelableItem;
import app.parcels.ParcelableRecord;
import app.results.ParcelableCount;
import app.results.ParcelableOptions;
import app.results.ParcelableSummaryResult;
import app.results.SuccessSeven;
import app.results.SuccessSix;
import app.values.ParcelableInteger;

import com.none.tom.exiferaser.core.image.ImageProcessingSummary;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Shared creator; the type selects which parcelable is read.
public final class ResultParcelCreator implements Parcelable.Creator {
   /**
    * Set once in the constructor; values 0 to 28 choose a case, and anything else selects the
    * default branch in both methods.
    */
   public final int type;

   @Override
   public Object createFromParcel(Parcel parcel) {
      switch(this.type) {
      case 0: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the Uri that SuccessUri.writeToParcel stored with writeParcelable; the SuccessUri
         // constructor throws if this comes back null.
         Uri uri = parcel.readParcelable(SuccessUri.class.getClassLoader());
         return new SuccessUri(uri);
      }
      case 1:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Singletons write one int, which is read here only to move past it; returning the shared
         // INSTANCE keeps one object per type after a round trip. Cases 2 to 6, 9 to 14, 26 and 28
         // use the same pattern.
         parcel.readInt();
         return FailureThree.INSTANCE;
      case 2:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SuccessThree.INSTANCE;
      case 3:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return FailureFour.INSTANCE;
      case 4:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SuccessFour.INSTANCE;
      case 5:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return FailureFive.INSTANCE;
      case 6:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SuccessFive.INSTANCE;
      case 7: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // readString returns null when a null string was written, and that null is passed on
         // unchanged.
         String text = parcel.readString();
         return new ParcelableString(text);
      }
      case 8: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int number = parcel.readInt();
         return new ParcelableNumber(number);
      }
      case 9:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return FifthStep.INSTANCE;
      case 10:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SixthStep.INSTANCE;
      case 11:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SeventhStep.INSTANCE;
      case 12:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return EighthStep.INSTANCE;
      case 13:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return NinthStep.INSTANCE;
      case 14:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return TenthStep.INSTANCE;
      // SettingsState takes ten fields; its booleans travel as ints where any nonzero value means
      // true, and its strings travel as readString values.
      case 15:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the fields are read in their written order.
         return new SettingsState(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString());
      case 16:
         // The parcel is handed straight to ParcelImpl's own creator, which does all of the
         // reading.
         return ParcelImpl.CREATOR.createFromParcel(parcel);
      case 17: {
         ParcelableInteger integer = new ParcelableInteger(parcel);
         // readValue returns an Object that is cast to Integer, and a null that was written stays
         // null.
         integer.value = (Integer)parcel.readValue(ParcelableInteger.class.getClassLoader());
         return integer;
      }
      case 18: {
         ParcelableFlag flag = new ParcelableFlag(parcel);
         // The flag is stored as a single byte, and any nonzero byte reads as true.
         flag.value = parcel.readByte() != 0;
         return flag;
      }
      case 19:
         return new ParcelableEntry(parcel);
      case 20:
         return new ParcelableGroup(parcel);
      case 21: {
         ParcelableRecord record = new ParcelableRecord();
         // The name is read before the code, so the writer has to put them in that same order.
         record.name = parcel.readString();
         record.code = parcel.readInt();
         return record;
      }
      case 22: {
         ParcelableCollection collection = new ParcelableCollection();
         // These fields are first set to empty placeholders, but every one of them is then
         // overwritten from the parcel below, so the parcel values are what get returned.
         collection.label = null;
         collection.extraNames = new ArrayList<>();
         collection.groups = new ArrayList<>();
         // createStringArrayList returns null when a null list was written.
         collection.names = parcel.createStringArrayList();
         collection.otherNames = parcel.createStringArrayList();
         // Entries come back as an array and groups and records as lists; each is filled by its
         // own CREATOR, one item after another.
         collection.entries = parcel.createTypedArray(ParcelableEntry.CREATOR);
         collection.position = parcel.readInt();
         collection.label = parcel.readString();
         collection.extraNames = parcel.createStringArrayList();
         collection.groups = parcel.createTypedArrayList(ParcelableGroup.CREATOR);
         collection.records = parcel.createTypedArrayList(ParcelableRecord.CREATOR);
         return collection;
      }
      case 23:
         return new ParcelableItem(parcel);
      // Five booleans, each read as an int where any nonzero value means true.
      case 24:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Arguments are evaluated left to right, so the flags are read in their written order.
         return new ParcelableOptions(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
      case 25: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         int count = parcel.readInt();
         return new ParcelableCount(count);
      }
      case 26:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SuccessSix.INSTANCE;
      case 27: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // The summary is read first and the count right after it, so the writer must follow the
         // same order; only the count field of the ParcelableCount object is kept.
         ImageProcessingSummary summary = ImageProcessingSummary.CREATOR.createFromParcel(parcel);
         int count = ParcelableCount.CREATOR.createFromParcel(parcel).count;
         return new ParcelableSummaryResult(summary, count);
      }
      case 28:
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         parcel.readInt();
         return SuccessSeven.INSTANCE;
      default: {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads three strings, a Uri, a boolean stored as an int, and then a nested
         // ParcelableOptions, in that order. For example, options written before the Uri would be
         // read as the wrong fields.
         String first = parcel.readString();
         String second = parcel.readString();
         String third = parcel.readString();
         Uri uri = parcel.readParcelable(ImageProcessingSummary.class.getClassLoader());
         boolean flag = parcel.readInt() != 0;
         ParcelableOptions options = ParcelableOptions.CREATOR.createFromParcel(parcel);
         return new ImageProcessingSummary(first, second, third, uri, flag, options);
      }
      }
   }

   @Override
   public Object[] newArray(int size) {
      // For each code this returns an array of the same class that createFromParcel builds, so
      // arrays created through this creator can hold its results.
      switch(this.type) {
      case 0:
         return new SuccessUri[size];
      case 1:
         return new FailureThree[size];
      case 2:
         return new SuccessThree[size];
      case 3:
         return new FailureFour[size];
      case 4:
         return new SuccessFour[size];
      case 5:
         return new FailureFive[size];
      case 6:
         return new SuccessFive[size];
      case 7:
         return new ParcelableString[size];
      case 8:
         return new ParcelableNumber[size];
      case 9:
         return new FifthStep[size];
      case 10:
         return new SixthStep[size];
      case 11:
         return new SeventhStep[size];
      case 12:
         return new EighthStep[size];
      case 13:
         return new NinthStep[size];
      case 14:
         return new TenthStep[size];
      case 15:
         return new SettingsState[size];
      case 16:
         return new ParcelImpl[size];
      case 17:
         return new ParcelableInteger[size];
      case 18:
         return new ParcelableFlag[size];
      case 19:
         return new ParcelableEntry[size];
      case 20:
         return new ParcelableGroup[size];
      case 21:
         return new ParcelableRecord[size];
      case 22:
         return new ParcelableCollection[size];
      case 23:
         return new ParcelableItem[size];
      case 24:
         return new ParcelableOptions[size];
      case 25:
         return new ParcelableCount[size];
      case 26:
         return new SuccessSix[size];
      case 27:
         return new ParcelableSummaryResult[size];
      case 28:
         return new SuccessSeven[size];
      // Mirrors the default read branch: any code outside 0 to 28 gives an ImageProcessingSummary
      // array.
      default:
         return new ImageProcessingSummary[size];
      }
   }

   /**
    * The type code is the only state, so one instance can be reused for any number of parcels.
    */
   public ResultParcelCreator(int type) {
      this.type = type;
   }
}
