/*
 * Builds the dialog with null button listeners, then in onStart attaches a
 * DeleteImagesClickListener to each button: index 0 for the positive button and 1 for the negative
 * one.
 */
package com.none.tom.exiferaser.main.ui

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.mainscreen.DeleteImagesClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.none.tom.exiferaser.R

/**
 * Asks whether the photos the camera took are to be deleted.
 */
class DeleteCameraImagesFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.delete_camera_images_question)
            .setPositiveButton(R.string.delete, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    override fun onStart() {
        super.onStart()
        // getButton returns null until the dialog is shown, which is why this runs in onStart
        // rather than onCreateDialog; a direct click listener also replaces the dialog's automatic
        // dismiss.
        val dialog = dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(DeleteImagesClickListener(this, 0))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(DeleteImagesClickListener(this, 1))
    }
}
