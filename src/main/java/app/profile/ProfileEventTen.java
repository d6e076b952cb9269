/*
 * Singleton event with no fields; equality, hash, text and its one-int parcel come from
 * StatelessResult, and SettingsEvents exposes it as autoDeleteSaved.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 25 returns INSTANCE.
 */
public final class ProfileEventTen extends StatelessResult {
   public static final ProfileEventTen INSTANCE = new ProfileEventTen();
   public static final Parcelable.Creator<ProfileEventTen> CREATOR = new TypedParcelCreator(25);
}
