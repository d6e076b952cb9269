/*
 * Fieldless singleton success; StatelessResult supplies equality, hash, text and the one-int
 * parcel, and index 26 identifies it.
 */
package app.results;

import android.os.Parcelable;

import app.profile.ResultParcelCreator;
import app.profile.StatelessResult;

/**
 * Stateless success; ResultParcelCreator case 26 returns INSTANCE.
 */
public final class SuccessSix extends StatelessResult {
   public static final SuccessSix INSTANCE = new SuccessSix();
   public static final Parcelable.Creator<SuccessSix> CREATOR = new ResultParcelCreator(26);
}
