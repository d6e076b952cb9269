/*
 * No state is carried; the one shared object stands for this event, and a parcel read returns it,
 * not a copy.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 21 returns INSTANCE.
 */
public final class ProfileEventSeven extends StatelessResult {
   public static final ProfileEventSeven INSTANCE = new ProfileEventSeven();
   public static final Parcelable.Creator<ProfileEventSeven> CREATOR = new TypedParcelCreator(21);
}
