/*
 * Parcelable base, adding no members, for Event, DefaultNightMode, ImageSourceReordering and
 * Initialized.
 */
package app.media;

import android.os.Parcelable;

public abstract class ViewState implements Parcelable {
}
