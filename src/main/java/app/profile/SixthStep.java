/*
 * Fieldless singleton; StatelessResult supplies equality, hash, text and the one-int parcel, and
 * index 10 identifies it.
 */
package app.profile;

import android.os.Parcelable;

/**
 * Stateless settings event; ResultParcelCreator case 10 returns INSTANCE.
 */
public final class SixthStep extends StatelessResult {
   public static final SixthStep INSTANCE = new SixthStep();
   public static final Parcelable.Creator<SixthStep> CREATOR = new ResultParcelCreator(10);
}
