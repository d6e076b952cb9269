/*
 * Round-trips one sample of each Parcelable class through its creator: write, rewind, read. It
 * then checks four things: the read consumed every byte, newArray builds arrays of the same class,
 * writing the copy again gives identical bytes, and, where the class overrides equals, the copy
 * equals the original. ParcelImpl is read with ResultParcelCreator(16) rather than through a
 * CREATOR field. Robolectric provides a working Parcel and Uri on the JVM.
 */
package app

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable
import app.flags.ParcelableFlag
import app.media.*
import app.parcels.*
import app.profile.*
import app.results.*
import app.values.ParcelableInteger
import com.none.tom.exiferaser.core.image.ImageProcessingSummary
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every creator index: write, read back with the class's creator, and compare. */
@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {
    private val uri = Uri.parse("content://media/1")
    /**
     * An empty Parcel shared by the constructors that take one; the samples set fields directly
     * where a value matters.
     */
    private val empty = Parcel.obtain()
    private val summary = ImageProcessingSummary("a", null, "c", uri, true, ParcelableOptions(true, false, true, false, true))

    private val items: List<Parcelable> = listOf(
        // TypedParcelCreator 0-28 and its default
        SingleUri(uri), DeleteCameraImages.instance, HelpRequest.instance, SelectionWithSavePath(uri),
        SavePathSelection.instance, ToSettings.INSTANCE, ImageLoadFailure.INSTANCE, CameraCaptureSuccess(true),
        ImageSaveFailure.INSTANCE, ImageSaveSuccess.INSTANCE, ImageDeleteFailure.INSTANCE, ImageLoadSuccess.INSTANCE,
        Handle("share"), ReportUsage("help"), MainState(listOf("a", 2), true, 3),
        ProfileEventOne.INSTANCE, ProfileEventTwo.INSTANCE, ProfileEventThree.INSTANCE, ProfileEventFour.INSTANCE,
        ProfileEventFive.INSTANCE, ProfileEventSix.INSTANCE, ProfileEventSeven.INSTANCE, ProfileEventEight.INSTANCE,
        ProfileEventNine.INSTANCE, ProfileUriEvent(uri), ProfileEventTen.INSTANCE,
        SuccessOne.INSTANCE, FailureOne.INSTANCE, SuccessTwo.INSTANCE, FailureTwo.INSTANCE,
        // ParcelCreator 13-29
        DefaultNightMode(-1), ImageSourceReordering(listOf("b"), true), ConversionFailure.INSTANCE,
        ImageUriSuccess(uri), Image(arrayOf("image/png"), true), ReadFailure.INSTANCE, ImageUriLoaded(uri),
        Images(arrayOf("image/jpeg", "image/webp"), false), Initialized.INSTANCE, WriteFailure.INSTANCE,
        ReadSuccess.INSTANCE, DeleteFailure.INSTANCE, DeleteSuccess.INSTANCE, CopyFailure.INSTANCE,
        UriSuccess(listOf(uri)), MultipleUris(listOf(uri, Uri.EMPTY)), NoSelection.instance,
        // ResultParcelCreator 0-28 and its default
        SuccessUri(uri), FailureThree.INSTANCE, SuccessThree.INSTANCE, FailureFour.INSTANCE, SuccessFour.INSTANCE,
        FailureFive.INSTANCE, SuccessFive.INSTANCE, ParcelableString("x"), ParcelableNumber(7),
        FifthStep.INSTANCE, SixthStep.INSTANCE, SeventhStep.INSTANCE, EighthStep.INSTANCE, NinthStep.INSTANCE,
        TenthStep.INSTANCE, SettingsState(true, "Pictures", "", false, true, false, "_x", true, false, "2"),
        ParcelImpl(null as VersionedParcelable?), ParcelableInteger(empty).apply { value = 4 },
        ParcelableFlag(empty).apply { value = true }, ParcelableEntry(empty), ParcelableGroup(empty),
        ParcelableRecord().apply { name = "who"; code = 5 },
        ParcelableCollection().apply {
            names = arrayListOf("a"); otherNames = arrayListOf(); entries = arrayOf(ParcelableEntry(empty))
            position = 1; label = "top"; extraNames = arrayListOf("b"); groups = arrayListOf(ParcelableGroup(empty))
            records = arrayListOf(ParcelableRecord())
        },
        ParcelableItem(empty), ParcelableOptions(false, true, false, true, false), ParcelableCount(9),
        SuccessSix.INSTANCE, ParcelableSummaryResult(summary, 2), SuccessSeven.INSTANCE, summary,
    )

    @Test
    fun everyCreatorReadsBackWhatWasWritten() {
        for (item in items) {
            val name = item.javaClass.name
            val creator = (if (item is ParcelImpl) ResultParcelCreator(16)
                else item.javaClass.getField("CREATOR").get(null)) as Parcelable.Creator<*>
            val parcel = Parcel.obtain()
            item.writeToParcel(parcel, 0)
            // The bytes are taken before rewinding, for comparison with the second write.
            val bytes = parcel.marshall()
            parcel.setDataPosition(0)
            val read = creator.createFromParcel(parcel) as Parcelable
            // A position equal to the size means the reader consumed exactly what was written; a
            // singleton whose int was not read would leave 4 bytes behind.
            assertEquals(name, parcel.dataSize(), parcel.dataPosition())
            // newArray(1) must give arrays of the item's own class, which catches a wrong index in
            // a shared creator.
            assertEquals(name, item.javaClass, creator.newArray(1).javaClass.componentType)
            val again = Parcel.obtain()
            read.writeToParcel(again, 0)
            // The byte comparison checks that the copy writes the same fields back, even for
            // classes without their own equals.
            assertArrayEquals(name, bytes, again.marshall())
            // A class that inherits Object.equals compares by identity, so a fresh copy would
            // never equal it; such classes rely on the byte check alone.
            if (item.javaClass.getMethod("equals", Any::class.java).declaringClass != Any::class.java) {
                assertEquals(name, item, read)
            }
        }
    }
}
