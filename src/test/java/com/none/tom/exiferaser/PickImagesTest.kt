/*
 * Covers every way images reach the selection: picking a file, several files or a directory, the
 * legacy content picker, the camera, sharing and shortcuts. Each test launches MainActivity and
 * answers the request the app starts with a content Uri from TestDocumentsProvider. It then waits
 * for the navigation destination that should follow and reads the kept selection through the
 * repository. The @Before method fills the provider's backing directory with two small images, one
 * text file and an empty output folder.
 */
package com.none.tom.exiferaser

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.os.BundleCompat
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PickImagesTest {
    private lateinit var docs: File

    @Before
    fun images() {
        // register gives the directory whose files the provider serves; a relative path such as
        // "in/a.jpg" serves as the document id.
        docs = TestDocumentsProvider.register()
        File(docs, "in").mkdirs()
        File(docs, "out").mkdirs()
        for (name in listOf("in/a.jpg", "in/b.png")) {
            // Each image is a 2 by 2 bitmap encoded as PNG.
            File(docs, name).outputStream().use { Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The text file lies beside the images, so a directory pick has a file to leave out.
        File(docs, "in/c.txt").writeText("text")
    }

    private fun MainActivity.click(id: Int) = findViewById<MaterialButton>(id).performClick()

    /** An image picked from its card is kept; the chosen save path leads on to processing. */
    @Test
    fun imageFileGoesOnThroughSavePathSelection() {
        val activity = launch().get()
        // The first card is the single-image source, opened by clicking the card itself.
        activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.image_sources).getChildAt(0).performClick()
        val image = TestDocumentsProvider.document("in/a.jpg")
        val pick = activity.answer(Intent.ACTION_OPEN_DOCUMENT, Activity.RESULT_OK, Intent().setData(image))
        // The pick offers only JPEG, PNG and WebP.
        assertArrayEquals(arrayOf("image/jpeg", "image/png", "image/webp"), pick.getStringArrayExtra(Intent.EXTRA_MIME_TYPES))
        activity.awaitDestination(R.id.save_path_selection)
        val savePath = TestDocumentsProvider.tree("out")
        activity.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_OK, Intent().setData(savePath))
        activity.awaitDestination(R.id.image_processing)
        // The processing destination receives the chosen tree as its save path argument.
        val args = activity.navController.currentBackStackEntry!!.arguments!!
        assertEquals(savePath, BundleCompat.getParcelable(args, "nav_arg_image_save_path", Uri::class.java))
        assertEquals(listOf(image), kept())
    }

    /** A cancelled pick leaves the screen and the selection as they were. */
    @Test
    fun cancelledPickChangesNothing() {
        val activity = launch().get()
        activity.click(R.id.image_files_button)
        activity.answer(Intent.ACTION_OPEN_DOCUMENT, Activity.RESULT_CANCELED, null)
        activity.click(R.id.image_file_button)
        activity.answer(Intent.ACTION_OPEN_DOCUMENT, Activity.RESULT_CANCELED, null)
        activity.click(R.id.image_directory_button)
        activity.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_CANCELED, null)
        // With nothing to wait for, a fixed pause lets any late effect of the cancels show before
        // checking.
        settle()
        assertEquals(R.id.main, activity.navController.currentDestination!!.id)
        // No further request is pending, so a cancel starts nothing else.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        assertEquals(emptyList<Uri>(), kept())
    }

    /** With legacy selection the content picker is used; with the save path selection skipped a valid default save path leads straight on. */
    @Test
    fun legacyImagesGoStraightToDefaultSavePath() {
        val savePath = TestDocumentsProvider.tree("out")
        // The settings are written before launch, so the activity starts with them.
        runBlocking {
            app.settingsRepository.setLegacyImageSelection(true)
            app.settingsRepository.setSavePathSelectionSkip(true)
            app.settingsRepository.setDefaultPathSave(savePath, Uri.EMPTY)
        }
        val activity = launch().get()
        activity.click(R.id.image_files_button)
        val images = listOf(TestDocumentsProvider.document("in/a.jpg"), TestDocumentsProvider.document("in/b.png"))
        // Several results come back as ClipData items: the first one as the raw Uri, the second
        // one added to it.
        val data = Intent().apply { clipData = ClipData.newRawUri(null, images[0]).apply { addItem(ClipData.Item(images[1])) } }
        val pick = activity.answer(Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, data)
        // Legacy selection uses GET_CONTENT and asks for several items.
        assertEquals(true, pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        activity.awaitDestination(R.id.image_processing)
        assertEquals(images, kept())
        // A save path that is gone falls back to the selection.
        File(docs, "out").deleteRecursively()
        activity.navController.popBackStack()
        activity.awaitMain()
        activity.click(R.id.image_file_button)
        // A single result comes back as the intent's data.
        activity.answer(Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, Intent().setData(images[1]))
        activity.awaitDestination(R.id.save_path_selection)
    }

    /** A directory with no image shows the no-selection message; the supported images of a picked directory are kept. */
    @Test
    fun directoryImagesAreKept() {
        val activity = launch().get()
        activity.click(R.id.image_directory_button)
        activity.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.tree("out")))
        // The output folder holds no file, so the app reports that no image was selected and stays
        // on the main screen.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "No image selected" }
        assertEquals(R.id.main, activity.navController.currentDestination!!.id)
        activity.click(R.id.image_directory_button)
        activity.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_OK, Intent().setData(TestDocumentsProvider.tree("in")))
        activity.awaitDestination(R.id.save_path_selection)
        // Only the two images are kept, in this order; the text file is left out.
        assertEquals(listOf("in/a.jpg", "in/b.png"), kept().map { android.provider.DocumentsContract.getDocumentId(it) })
    }

    /** A photo taken with the camera is kept and remembered as the camera's. */
    @Test
    fun cameraPhotoIsKept() {
        val activity = launch().get()
        activity.click(R.id.camera_button)
        val capture = activity.answer(MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, null)
        // The app chooses the output Uri, so the test reads it back from the capture intent.
        val photo = BundleCompat.getParcelable(capture.extras!!, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        activity.awaitDestination(R.id.save_path_selection)
        assertEquals(listOf(photo), kept())
        // The photo is also listed among the camera images, which the delete-camera-images action
        // works from.
        assertEquals(listOf(photo), runBlocking { app.mainRepository.getCameraImages() })
    }

    /** Images shared with the app are kept; a shortcut opens its source. */
    @Test
    fun sharedImagesAndShortcuts() {
        val images = arrayListOf(TestDocumentsProvider.document("in/a.jpg"), TestDocumentsProvider.document("in/b.png"))
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, images)
        // Built without launch, which waits for the main screen's four titles; a share goes
        // straight to the save path selection.
        org.robolectric.Robolectric.buildActivity(MainActivity::class.java, share).setup().get().awaitDestination(R.id.save_path_selection)
        assertEquals(images, kept())
        // The shortcut extra names the image directory source, whose tree request is answered here
        // with a cancel.
        val shortcut = launch(Intent(Intent.ACTION_VIEW).putExtra("nav_arg_shortcut", "image_directory")).get()
        shortcut.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_CANCELED, null)
    }

    /** The toolbar's items reach help, settings and the save path selection. */
    @Test
    fun menuItemsNavigate() {
        val activity = launch().get()
        val toolbar = activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar)
        // Each pair is a toolbar item and the destination it should reach; popping back and
        // waiting for the main screen resets the app for the next pair.
        for ((item, destination) in listOf(R.id.help to R.id.help_screen, R.id.settings to R.id.settings_screen, R.id.save_path to R.id.save_path_selection)) {
            toolbar.menu.performIdentifierAction(item, 0)
            activity.awaitDestination(destination)
            activity.navController.popBackStack()
            activity.awaitMain()
        }
    }
}
