/*
 * A stateless settings event with one shared object; unlike the Step events it is created by
 * TypedParcelCreator, and unparceling returns that object.
 */
package app.profile;

import android.os.Parcelable;

import app.media.TypedParcelCreator;

/**
 * Stateless settings event; TypedParcelCreator case 22 returns INSTANCE.
 */
public final class ProfileEventEight extends StatelessResult {
   public static final ProfileEventEight INSTANCE = new ProfileEventEight();
   public static final Parcelable.Creator<ProfileEventEight> CREATOR = new TypedParcelCreator(22);
}
