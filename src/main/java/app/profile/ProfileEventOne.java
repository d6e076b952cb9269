/*
 * Marks a settings event without data; since every reader gets the single INSTANCE, identity
 * comparisons hold across parceling.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 15 returns INSTANCE.
 */
public final class ProfileEventOne extends StatelessResult {
   public static final ProfileEventOne INSTANCE = new ProfileEventOne();
   public static final Parcelable.Creator<ProfileEventOne> CREATOR = new TypedParcelCreator(15);
}
