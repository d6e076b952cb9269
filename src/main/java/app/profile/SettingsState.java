/*
 * Immutable value for the settings screen that is replaced rather than changed: reducers such as
 * ProfileStep and ProfileSnapshot make new instances, copy takes fields from an old one by mask,
 * and the parcel writes every field for ResultParcelCreator to rebuild. The four strings can never
 * be null, which lets equals and hashCode call them directly.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * State of the settings screen: every setting, in the order the repository declares its keys.
 * The two paths hold display names; nightMode holds the mode number as text.
 */
public final class SettingsState implements Parcelable {
   /**
    * Index 15 picks this type's case inside the shared ResultParcelCreator.
    */
   public static final Parcelable.Creator<SettingsState> CREATOR = new ResultParcelCreator(15);
   public final boolean randomizeFileNames;
   public final String defaultPathOpen;
   public final String defaultPathSave;
   public final boolean autoDelete;
   public final boolean imageOrientation;
   public final boolean imageShareByDefault;
   public final String defaultDisplayNameSuffix;
   public final boolean legacyImageSelection;
   public final boolean savePathSelectionSkip;
   public final String nightMode;

   /**
    * Takes the fields in declaration order, which is also the order of copy's arguments, its mask
    * bits, equals, hashCode and the parcel.
    */
   public SettingsState(boolean randomizeFileNames, String defaultPathOpen, String defaultPathSave, boolean autoDelete, boolean imageOrientation, boolean imageShareByDefault, String defaultDisplayNameSuffix, boolean legacyImageSelection, boolean savePathSelectionSkip, String nightMode) {
      // A null string throws before any field is set, so copy with a cleared string bit and a null
      // argument fails here as well.
      Intrinsics.checkNotNullParameter(defaultPathOpen, "defaultPathOpen");
      Intrinsics.checkNotNullParameter(defaultPathSave, "defaultPathSave");
      Intrinsics.checkNotNullParameter(defaultDisplayNameSuffix, "defaultDisplayNameSuffix");
      Intrinsics.checkNotNullParameter(nightMode, "nightMode");
      this.randomizeFileNames = randomizeFileNames;
      this.defaultPathOpen = defaultPathOpen;
      this.defaultPathSave = defaultPathSave;
      this.autoDelete = autoDelete;
      this.imageOrientation = imageOrientation;
      this.imageShareByDefault = imageShareByDefault;
      this.defaultDisplayNameSuffix = defaultDisplayNameSuffix;
      this.legacyImageSelection = legacyImageSelection;
      this.savePathSelectionSkip = savePathSelectionSkip;
      this.nightMode = nightMode;
   }

   // Bit i of mask keeps field i + 1 of state; a cleared bit takes the argument instead.
   public static SettingsState copy(SettingsState state, boolean randomizeFileNames, String defaultPathOpen, String defaultPathSave, boolean autoDelete, boolean imageOrientation, boolean imageShareByDefault, String defaultDisplayNameSuffix, boolean legacyImageSelection, boolean savePathSelectionSkip, String nightMode, int mask) {
      // Example: with mask 1022 only bit 0 is clear, so randomizeFileNames comes from the argument
      // and the other nine fields from state; mask 1023 gives an equal copy, and bits above 512
      // are ignored.
      return new SettingsState((mask & 1) != 0 ? state.randomizeFileNames : randomizeFileNames,
            (mask & 2) != 0 ? state.defaultPathOpen : defaultPathOpen,
            (mask & 4) != 0 ? state.defaultPathSave : defaultPathSave,
            (mask & 8) != 0 ? state.autoDelete : autoDelete,
            (mask & 16) != 0 ? state.imageOrientation : imageOrientation,
            (mask & 32) != 0 ? state.imageShareByDefault : imageShareByDefault,
            (mask & 64) != 0 ? state.defaultDisplayNameSuffix : defaultDisplayNameSuffix,
            (mask & 128) != 0 ? state.legacyImageSelection : legacyImageSelection,
            (mask & 256) != 0 ? state.savePathSelectionSkip : savePathSelectionSkip,
            (mask & 512) != 0 ? state.nightMode : nightMode);
   }

   @Override
   public boolean equals(Object o) {
      // The same object is equal at once; anything that is not a SettingsState, null included, is
      // not.
      if (this == o) {
         return true;
      } else if (!(o instanceof SettingsState)) {
         return false;
      }
      SettingsState that = (SettingsState)o;
      // Strings are compared with equals and booleans with ==; since the constructor rules out
      // null strings, no null check is needed.
      return this.randomizeFileNames == that.randomizeFileNames && this.defaultPathOpen.equals(that.defaultPathOpen)
            && this.defaultPathSave.equals(that.defaultPathSave) && this.autoDelete == that.autoDelete
            && this.imageOrientation == that.imageOrientation && this.imageShareByDefault == that.imageShareByDefault
            && this.defaultDisplayNameSuffix.equals(that.defaultDisplayNameSuffix) && this.legacyImageSelection == that.legacyImageSelection
            && this.savePathSelectionSkip == that.savePathSelectionSkip && this.nightMode.equals(that.nightMode);
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result * 31 + next, so states that equals accepts
      // hash alike; int overflow just wraps.
      int result = Boolean.hashCode(this.randomizeFileNames);
      result = result * 31 + this.defaultPathOpen.hashCode();
      result = result * 31 + this.defaultPathSave.hashCode();
      result = result * 31 + Boolean.hashCode(this.autoDelete);
      result = result * 31 + Boolean.hashCode(this.imageOrientation);
      result = result * 31 + Boolean.hashCode(this.imageShareByDefault);
      result = result * 31 + this.defaultDisplayNameSuffix.hashCode();
      result = result * 31 + Boolean.hashCode(this.legacyImageSelection);
      result = result * 31 + Boolean.hashCode(this.savePathSelectionSkip);
      return result * 31 + this.nightMode.hashCode();
   }

   @Override
   public String toString() {
      // Lists every field by name in declaration order, with strings unquoted.
      return "SettingsState(randomizeFileNames=" + this.randomizeFileNames + ", defaultPathOpen=" + this.defaultPathOpen
            + ", defaultPathSave=" + this.defaultPathSave + ", autoDelete=" + this.autoDelete + ", imageOrientation=" + this.imageOrientation
            + ", imageShareByDefault=" + this.imageShareByDefault + ", defaultDisplayNameSuffix=" + this.defaultDisplayNameSuffix
            + ", legacyImageSelection=" + this.legacyImageSelection + ", savePathSelectionSkip=" + this.savePathSelectionSkip
            + ", nightMode=" + this.nightMode + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Field order, booleans as ints; ResultParcelCreator case 15 reads them in this order.
      dest.writeInt(this.randomizeFileNames ? 1 : 0);
      // writeString would also take null, but the constructor has already ruled it out.
      dest.writeString(this.defaultPathOpen);
      dest.writeString(this.defaultPathSave);
      dest.writeInt(this.autoDelete ? 1 : 0);
      dest.writeInt(this.imageOrientation ? 1 : 0);
      dest.writeInt(this.imageShareByDefault ? 1 : 0);
      dest.writeString(this.defaultDisplayNameSuffix);
      dest.writeInt(this.legacyImageSelection ? 1 : 0);
      dest.writeInt(this.savePathSelectionSkip ? 1 : 0);
      dest.writeString(this.nightMode);
   }
}
