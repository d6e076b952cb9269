/*
 * Holds no data, and reading it from a parcel gives back the shared object, so == with INSTANCE
 * works.
 */
package app.profile;

import android.os.Parcelable;

/**
 * Stateless settings event; ResultParcelCreator case 13 returns INSTANCE.
 */
public final class NinthStep extends StatelessResult {
   public static final NinthStep INSTANCE = new NinthStep();
   public static final Parcelable.Creator<NinthStep> CREATOR = new ResultParcelCreator(13);
}
