/*
 * Fieldless singleton; StatelessResult supplies equality, hash, text and the one-int parcel, and
 * index 14 identifies it.
 */
package app.profile;

import android.os.Parcelable;

/**
 * Stateless settings event; ResultParcelCreator case 14 returns INSTANCE.
 */
public final class TenthStep extends StatelessResult {
   public static final TenthStep INSTANCE = new TenthStep();
   public static final Parcelable.Creator<TenthStep> CREATOR = new ResultParcelCreator(14);
}
