/*
 * Immutable, parcelable main screen state made of an image source list, a reordering flag and a
 * loading task count. Updates go through the static copy, which builds a new MainState and uses a
 * bit mask to take each field either from the old state or from the arguments. LoadStateMapper
 * calls copy with mask 2 to swap in a new list and lower the task count by one while keeping the
 * flag. The parcel holds the list size, each source, the flag as 1 or 0, then the count.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import common.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class MainState implements Parcelable {
    public final List imageSources;
    public final boolean isImageSourceReorderingEnabled;
    /**
     * This is a plain int counter; LoadStateMapper derives the next value as state.loadingTasks -
     * 1.
     */
    public final int loadingTasks;
    public static final Parcelable.Creator<MainState> CREATOR = new TypedParcelCreator(14);

    // Parcelable interface methods

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        
        dest.writeInt(this.imageSources.size());
        
        for (Object source : this.imageSources) {
            // Each element is cast to Serializable, so a non-serializable source makes writing
            // throw ClassCastException.
            dest.writeSerializable((Serializable)source);
        }

        dest.writeInt(this.isImageSourceReorderingEnabled ? 1 : 0);
        dest.writeInt(this.loadingTasks);
    }

    public MainState(List imageSources, boolean isImageSourceReorderingEnabled, int loadingTasks) {
        
        Intrinsics.checkNotNullParameter(imageSources, "imageSources");
        this.imageSources = imageSources;
        this.isImageSourceReorderingEnabled = isImageSourceReorderingEnabled;
        this.loadingTasks = loadingTasks;
    }

    // Bits 1, 2 and 4 of mask keep the state's own image sources, reordering flag and loading tasks.
    public static MainState copy(MainState state, List imageSources, boolean isImageSourceReorderingEnabled, int loadingTasks, int mask)  {
        // For example, mask 5 (bits 1 and 4) keeps the old list and task count and takes only the
        // new flag, while mask 0 takes all three arguments.
        if ((mask & 1) != 0) {
            imageSources = state.imageSources;
        }
        boolean reorderingEnabled = (mask & 2) != 0 ? state.isImageSourceReorderingEnabled : isImageSourceReorderingEnabled;
        int tasks = (mask & 4) != 0 ? state.loadingTasks : loadingTasks;
        // The null check comes after the mask is applied, so a caller may pass null for
        // imageSources whenever bit 1 is set.
        Intrinsics.checkNotNullParameter(imageSources, "imageSources");
        return new MainState(imageSources, reorderingEnabled, tasks);
    }

    public String toString()  {
        return "MainState(imageSources=" + this.imageSources + ", isImageSourceReorderingEnabled=" + this.isImageSourceReorderingEnabled + ", loadingTasks=" + this.loadingTasks + ")";
    }

    public int hashCode()  {
        // The list hash times 31 and the flag are combined through StringFormatter.combine, then
        // loadingTasks is added; since Integer.hashCode returns its value, the count is added as
        // is.
        int result = StringFormatter.combine(this.imageSources.hashCode() * 31, 31, this.isImageSourceReorderingEnabled);
        return Integer.hashCode(this.loadingTasks) + result;
    }

    public boolean equals(Object other)  {
        if (this == other) {
            return true;
        } else if (!(other instanceof MainState)) {
            return false;
        } else {
            MainState that = (MainState)other;
            if (!Intrinsics.areEqual(this.imageSources, that.imageSources)) {
                return false;
            } else if (this.isImageSourceReorderingEnabled != that.isImageSourceReorderingEnabled) {
                return false;
            } else {
                return this.loadingTasks == that.loadingTasks;
            }
        }
    }
}
