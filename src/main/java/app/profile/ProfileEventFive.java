/*
 * Carries no data, so the shared INSTANCE is all a parcel needs to give back, and == comparison
 * keeps working.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 19 returns INSTANCE.
 */
public final class ProfileEventFive extends StatelessResult {
   public static final ProfileEventFive INSTANCE = new ProfileEventFive();
   public static final Parcelable.Creator<ProfileEventFive> CREATOR = new TypedParcelCreator(19);
}
