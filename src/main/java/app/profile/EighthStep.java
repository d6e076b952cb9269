/*
 * No fields travel; since unparceling yields the shared object, == comparison with INSTANCE still
 * holds afterwards.
 */
package app.profile;

import android.os.Parcelable;

/**
 * Stateless settings event; ResultParcelCreator case 12 returns INSTANCE.
 */
public final class EighthStep extends StatelessResult {
   public static final EighthStep INSTANCE = new EighthStep();
   public static final Parcelable.Creator<EighthStep> CREATOR = new ResultParcelCreator(12);
}
