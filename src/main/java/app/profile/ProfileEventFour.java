/*
 * A data-free settings event; all uses share INSTANCE, which a parcel read also returns, so
 * reference equality suffices.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 18 returns INSTANCE.
 */
public final class ProfileEventFour extends StatelessResult {
   public static final ProfileEventFour INSTANCE = new ProfileEventFour();
   public static final Parcelable.Creator<ProfileEventFour> CREATOR = new TypedParcelCreator(18);
}
