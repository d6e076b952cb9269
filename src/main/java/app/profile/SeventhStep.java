/*
 * Fieldless singleton; StatelessResult supplies equality, hash, text and the one-int parcel, and
 * index 11 identifies it.
 */
package app.profile;

import android.os.Parcelable;

/**
 * Stateless settings event; ResultParcelCreator case 11 returns INSTANCE.
 */
public final class SeventhStep extends StatelessResult {
   public static final SeventhStep INSTANCE = new SeventhStep();
   public static final Parcelable.Creator<SeventhStep> CREATOR = new ResultParcelCreator(11);
}
