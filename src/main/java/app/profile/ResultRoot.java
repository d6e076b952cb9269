package app.profile;

import android.os.Parcelable;

/**
 * Parcelable root of the side effects the settings screen receives.
 */
public abstract class ResultRoot implements Parcelable {
}
