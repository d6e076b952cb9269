/*
 * Singleton event with no fields; equality, hash, text and its one-int parcel come from
 * StatelessResult, and SettingsEvents exposes it as imageShareByDefaultFailed.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 17 returns INSTANCE.
 */
public final class ProfileEventThree extends StatelessResult {
   public static final ProfileEventThree INSTANCE = new ProfileEventThree();
   public static final Parcelable.Creator<ProfileEventThree> CREATOR = new TypedParcelCreator(17);
}
