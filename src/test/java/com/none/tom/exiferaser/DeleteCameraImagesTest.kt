/*
 * Drives the camera flow and the toolbar's delete-camera-images action through the real
 * MainActivity. takePhoto answers the capture request, writes the photo's bytes itself where the
 * app expects the camera's output, and cancels the tree request that follows to get back to the
 * main screen. answerDeletion opens the confirmation dialog and presses one of its buttons; the
 * tests then check which files remain and which toast appears.
 */
package com.none.tom.exiferaser

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DeleteCameraImagesTest {
    /**
     * Each test instance launches its own activity when it is constructed.
     */
    private val activity = launch().get()

    /** Takes a photo with the camera flow and comes back to the main screen; gives its file. */
    private fun takePhoto(): File {
        activity.findViewById<MaterialButton>(R.id.camera_button).performClick()
        val capture = activity.answer(MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, null)
        // The capture intent carries the output Uri; its last segment names the file under the
        // app's camera directory.
        val photo = BundleCompat.getParcelable(capture.extras!!, MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // No camera runs, so the test writes three bytes there itself to give the deletion
        // something to remove.
        val file = File(activity.filesDir, "camera/" + photo.lastPathSegment).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Cancelling the save path request that follows the capture leads back to the main screen.
        activity.answer(Intent.ACTION_OPEN_DOCUMENT_TREE, Activity.RESULT_CANCELED, null)
        activity.awaitMain()
        return file
    }

    private fun answerDeletion(button: Int) {
        activity.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.delete_camera_images, 0)
        // The dialog appears only after the menu action has been handled, so it is awaited before
        // a button is pressed.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
    }

    /** Cancelling deletes nothing; confirming deletes the camera's photos and says so. */
    @Test
    fun confirmedDeletionRemovesPhotos() {
        val photos = listOf(takePhoto(), takePhoto())
        answerDeletion(DialogInterface.BUTTON_NEGATIVE)
        // Cancelling starts nothing to wait for, so a fixed pause gives any deletion time to
        // happen before the files are checked.
        settle()
        assertTrue(photos.all { it.exists() })
        assertNull(ShadowToast.getTextOfLatestToast())
        answerDeletion(DialogInterface.BUTTON_POSITIVE)
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Camera images deleted", ShadowToast.getTextOfLatestToast())
        assertFalse(photos.any { it.exists() })
    }

    /** A photo that is already gone counts as deleted. */
    @Test
    fun missingPhotoCountsAsDeleted() {
        // The file is removed before confirming, so the app finds a recorded photo with nothing on
        // disk.
        takePhoto().delete()
        answerDeletion(DialogInterface.BUTTON_POSITIVE)
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Camera images deleted", ShadowToast.getTextOfLatestToast())
    }
}
