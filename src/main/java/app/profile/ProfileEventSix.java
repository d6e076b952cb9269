/*
 * Singleton event with no fields; equality, hash, text and its one-int parcel come from
 * StatelessResult, and SettingsEvents exposes it as legacyImageSelectionSaved.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 20 returns INSTANCE.
 */
public final class ProfileEventSix extends StatelessResult {
   public static final ProfileEventSix INSTANCE = new ProfileEventSix();
   public static final Parcelable.Creator<ProfileEventSix> CREATOR = new TypedParcelCreator(20);
}
