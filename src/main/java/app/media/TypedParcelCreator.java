/*
 * Rebuilds parceled events, URI results, MainState and profile objects for the Android Parcelable
 * mechanism, with one creator class serving many types. Each class's CREATOR builds an instance
 * with a fixed type number, and createFromParcel and newArray switch on that same number, so a
 * number must map to the same class in both switches. Cases that return a shared instance first
 * read and drop one int, the placeholder that classes such as DeleteCameraImages write. Cases with
 * fields read them in the order the writer stored them.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.profile.FailureOne;
import app.profile.FailureTwo;
import app.profile.ProfileEventEight;
import app.profile.ProfileEventFive;
import app.profile.ProfileEventFour;
import app.profile.ProfileEventNine;
import app.profile.ProfileEventOne;
import app.profile.ProfileEventSeven;
import app.profile.ProfileEventSix;
import app.profile.ProfileEventTen;
import app.profile.ProfileEventThree;
import app.profile.ProfileEventTwo;
import app.profile.ProfileUriEvent;
import app.profile.SuccessOne;
import app.profile.SuccessTwo;

import java.io.Serializable;
import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * This value picks the branch in both switches: 0 to 28 each have their own case, and any
     * other value, 29 included, falls to the default branch.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Reads the single Uri that SingleUri.writeToParcel stored, resolving it with the
                // class's own loader.
                return new SingleUri(parcel.readParcelable(SingleUri.class.getClassLoader()));
            case 1:
                // Consumes the placeholder int so the parcel position stays aligned for any data
                // that follows.
                parcel.readInt();
                return DeleteCameraImages.instance;
            case 2:
                parcel.readInt();
                return HelpRequest.instance;
            case 3:
                return new SelectionWithSavePath(parcel.readParcelable(SelectionWithSavePath.class.getClassLoader()));
            case 4:
                parcel.readInt();
                return SavePathSelection.instance;
            case 5:
                parcel.readInt();
                // Types 5 to 11 follow the same placeholder pattern, except type 7, which carries
                // a value.
                return ToSettings.INSTANCE;
            case 6:
                parcel.readInt();
                return ImageLoadFailure.INSTANCE;
            case 7:
                // A boolean travels as an int: 0 gives false, and any other value, such as 1 or
                // -1, gives true.
                return new CameraCaptureSuccess(parcel.readInt() != 0);
            case 8:
                parcel.readInt();
                return ImageSaveFailure.INSTANCE;
            case 9:
                parcel.readInt();
                return ImageSaveSuccess.INSTANCE;
            case 10:
                parcel.readInt();
                return ImageDeleteFailure.INSTANCE;
            case 11:
                parcel.readInt();
                return ImageLoadSuccess.INSTANCE;
            case 12:
                // Reads one string as the constructor's only argument.
                return new Handle(parcel.readString());
            case 13:
                return new ReportUsage(parcel.readString());
            case 14:
                // MainState arrives as a count, then that many serialized items, then a reorder
                // flag int and a loading-task int, in exactly that order.
                int size = parcel.readInt();
                // The count sizes the list up front; for a count of 3 the loop runs with index 0,
                // 1 and 2 and then stops.
                ArrayList<Serializable> imageSources = new ArrayList<>(size);
                for (int index = 0; index != size; index++) {
                    // Items come back through Java serialization, one per pass of the loop.
                    imageSources.add(parcel.readSerializable());
                }
                boolean isImageSourceReorderingEnabled = parcel.readInt() != 0;
                int loadingTasks = parcel.readInt();
                return new MainState(imageSources, isImageSourceReorderingEnabled, loadingTasks);
            case 15:
                parcel.readInt();
                return ProfileEventOne.INSTANCE;
            case 16:
                parcel.readInt();
                return ProfileEventTwo.INSTANCE;
            case 17:
                parcel.readInt();
                return ProfileEventThree.INSTANCE;
            case 18:
                parcel.readInt();
                return ProfileEventFour.INSTANCE;
            case 19:
                parcel.readInt();
                return ProfileEventFive.INSTANCE;
            case 20:
                parcel.readInt();
                return ProfileEventSix.INSTANCE;
            case 21:
                parcel.readInt();
                return ProfileEventSeven.INSTANCE;
            case 22:
                parcel.readInt();
                return ProfileEventEight.INSTANCE;
            case 23:
                parcel.readInt();
                return ProfileEventNine.INSTANCE;
            case 24:
                // As in cases 0 and 3, this reads one parcelable using the class's own loader.
                return new ProfileUriEvent(parcel.readParcelable(ProfileUriEvent.class.getClassLoader()));
            case 25:
                parcel.readInt();
                return ProfileEventTen.INSTANCE;
            case 26:
                parcel.readInt();
                return SuccessOne.INSTANCE;
            case 27:
                parcel.readInt();
                return FailureOne.INSTANCE;
            case 28:
                parcel.readInt();
                return SuccessTwo.INSTANCE;
            // Catches 29 and every number outside 0 to 28, so an unexpected type yields FailureTwo
            // instead of an error from the switch.
            default:
                parcel.readInt();
                return FailureTwo.INSTANCE;
        }
    }

    /**
     * Returns a typed array of the requested length for Android to fill with objects from
     * createFromParcel; the case numbers mirror the ones above.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new SingleUri[size];
            case 1:
                return new DeleteCameraImages[size];
            case 2:
                return new HelpRequest[size];
            case 3:
                return new SelectionWithSavePath[size];
            case 4:
                return new SavePathSelection[size];
            case 5:
                return new ToSettings[size];
            case 6:
                return new ImageLoadFailure[size];
            case 7:
                return new CameraCaptureSuccess[size];
            case 8:
                return new ImageSaveFailure[size];
            case 9:
                return new ImageSaveSuccess[size];
            case 10:
                return new ImageDeleteFailure[size];
            case 11:
                return new ImageLoadSuccess[size];
            case 12:
                return new Handle[size];
            case 13:
                return new ReportUsage[size];
            case 14:
                return new MainState[size];
            case 15:
                return new ProfileEventOne[size];
            case 16:
                return new ProfileEventTwo[size];
            case 17:
                return new ProfileEventThree[size];
            case 18:
                return new ProfileEventFour[size];
            case 19:
                return new ProfileEventFive[size];
            case 20:
                return new ProfileEventSix[size];
            case 21:
                return new ProfileEventSeven[size];
            case 22:
                return new ProfileEventEight[size];
            case 23:
                return new ProfileEventNine[size];
            case 24:
                return new ProfileUriEvent[size];
            case 25:
                return new ProfileEventTen[size];
            case 26:
                return new SuccessOne[size];
            case 27:
                return new FailureOne[size];
            case 28:
                return new SuccessTwo[size];
            // Type 29 and any unknown number produce a FailureTwo array, matching the default
            // branch of createFromParcel.
            default:
                return new FailureTwo[size];
        }
    }
}
