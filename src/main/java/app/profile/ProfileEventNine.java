/*
 * Has no fields; reading it from a parcel yields the same shared instance, so checks with ==
 * INSTANCE still match.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 23 returns INSTANCE.
 */
public final class ProfileEventNine extends StatelessResult {
   public static final ProfileEventNine INSTANCE = new ProfileEventNine();
   public static final Parcelable.Creator<ProfileEventNine> CREATOR = new TypedParcelCreator(23);
}
