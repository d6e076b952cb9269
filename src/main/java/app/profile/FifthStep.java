/*
 * Carries no data; a parceled event comes back as the same shared object, so equality by reference
 * is enough.
 */
package app.profile;

import android.os.Parcelable;

/**
 * Stateless settings event; ResultParcelCreator case 9 returns INSTANCE.
 */
public final class FifthStep extends StatelessResult {
   public static final FifthStep INSTANCE = new FifthStep();
   public static final Parcelable.Creator<FifthStep> CREATOR = new ResultParcelCreator(9);
}
