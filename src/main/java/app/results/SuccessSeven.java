/*
 * Fieldless singleton success; StatelessResult supplies equality, hash, text and the one-int
 * parcel, and index 28 identifies it.
 */
package app.results;

import android.os.Parcelable;

import app.profile.ResultParcelCreator;
import app.profile.StatelessResult;

/**
 * Stateless success; ResultParcelCreator case 28 returns INSTANCE.
 */
public final class SuccessSeven extends StatelessResult {
   public static final SuccessSeven INSTANCE = new SuccessSeven();
   public static final Parcelable.Creator<SuccessSeven> CREATOR = new ResultParcelCreator(28);
}
