/*
 * Singleton event with no fields; equality, hash, text and its one-int parcel come from
 * StatelessResult, and SettingsEvents exposes it as randomizeFileNamesFailed.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 16 returns INSTANCE.
 */
public final class ProfileEventTwo extends StatelessResult {
   public static final ProfileEventTwo INSTANCE = new ProfileEventTwo();
   public static final Parcelable.Creator<ProfileEventTwo> CREATOR = new TypedParcelCreator(16);
}
