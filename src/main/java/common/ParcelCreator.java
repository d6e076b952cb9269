/*
 * Rebuilds the media states and results from a Parcel. Each class holds its own instance with its
 * index, and both methods branch on it, so an index and its class's write order must agree. Each
 * branch reads the fields in the order they were written, so the parcel ends up positioned just
 * past the object.
 */
package common;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.ConversionFailure;
import app.media.CopyFailure;
import app.media.DefaultNightMode;
import app.media.DeleteFailure;
import app.media.DeleteSuccess;
import app.media.Image;
import app.media.ImageSourceReordering;
import app.media.ImageUriLoaded;
import app.media.ImageUriSuccess;
import app.media.Images;
import app.media.Initialized;
import app.media.MultipleUris;
import app.media.NoSelection;
import app.media.ReadFailure;
import app.media.ReadSuccess;
import app.media.UriSuccess;
import app.media.WriteFailure;

import java.util.ArrayList;

/**
 * Shared creator of the media states and results; each class passes its index (13-29), and
 * createFromParcel and newArray switch on it, reading what that class's writeToParcel wrote.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; any value outside 13-28 takes the default branch.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Singleton cases read and drop the one int their writeToParcel wrote.
        switch (this.type) {
            case 13:
                return new DefaultNightMode(parcel.readInt());
            case 14: {
                // The count written first sizes the list; 27 and 28 use the same loop shape for
                // their Uris.
                int size = parcel.readInt();
                ArrayList<Object> sources = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    // Each source comes back through Java serialization, so every source written
                    // must be Serializable.
                    sources.add(parcel.readSerializable());
                }
                // The flag was written as an int after the list; any non-zero value reads as true.
                return new ImageSourceReordering(sources, parcel.readInt() != 0);
            }
            case 15:
                parcel.readInt();
                return ConversionFailure.INSTANCE;
            case 16:
                // The app class's loader is passed so the nested Parcelable can be found.
                return new ImageUriSuccess(parcel.readParcelable(ImageUriSuccess.class.getClassLoader()));
            case 17:
                // Strings first, then the flag as an int; Images in 20 uses the same layout.
                return new Image(parcel.createStringArray(), parcel.readInt() != 0);
            case 18:
                parcel.readInt();
                return ReadFailure.INSTANCE;
            case 19:
                return new ImageUriLoaded(parcel.readParcelable(ImageUriLoaded.class.getClassLoader()));
            case 20:
                return new Images(parcel.createStringArray(), parcel.readInt() != 0);
            case 21:
                parcel.readInt();
                return Initialized.INSTANCE;
            case 22:
                parcel.readInt();
                return WriteFailure.INSTANCE;
            case 23:
                parcel.readInt();
                return ReadSuccess.INSTANCE;
            case 24:
                parcel.readInt();
                return DeleteFailure.INSTANCE;
            case 25:
                parcel.readInt();
                return DeleteSuccess.INSTANCE;
            case 26:
                parcel.readInt();
                return CopyFailure.INSTANCE;
            case 27:
            case 28: {
                // A count, then that many Uris.
                int size = parcel.readInt();
                ArrayList<Object> uris = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    uris.add(parcel.readParcelable(UriSuccess.class.getClassLoader()));
                }
                // 27 and 28 share one layout and differ only in the class that is built.
                return this.type == 27 ? new UriSuccess(uris) : new MultipleUris(uris);
            }
            default:
                // Any other index, 29 included, reads the one int like the other singletons and
                // returns NoSelection.
                parcel.readInt();
                return NoSelection.instance;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed by index, so an array of one class can be made; the default gives
        // NoSelection[].
        switch (this.type) {
            case 13:
                return new DefaultNightMode[size];
            case 14:
                return new ImageSourceReordering[size];
            case 15:
                return new ConversionFailure[size];
            case 16:
                return new ImageUriSuccess[size];
            case 17:
                return new Image[size];
            case 18:
                return new ReadFailure[size];
            case 19:
                return new ImageUriLoaded[size];
            case 20:
                return new Images[size];
            case 21:
                return new Initialized[size];
            case 22:
                return new WriteFailure[size];
            case 23:
                return new ReadSuccess[size];
            case 24:
                return new DeleteFailure[size];
            case 25:
                return new DeleteSuccess[size];
            case 26:
                return new CopyFailure[size];
            case 27:
                return new UriSuccess[size];
            case 28:
                return new MultipleUris[size];
            default:
                return new NoSelection[size];
        }
    }
}
