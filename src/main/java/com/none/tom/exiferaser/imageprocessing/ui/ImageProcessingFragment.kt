/*
 * Shows a one-line summary built from two sources: a save-path Uri read from the fragment
 * arguments, and the number of images in a page fetched from the application's selection
 * repository.
 */
package com.none.tom.exiferaser.imageprocessing.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.exif.Exif
import com.none.tom.exiferaser.MainApplication
import com.none.tom.exiferaser.R
import kotlinx.coroutines.launch

/**
 * Shows the kept images and the directory they are saved to.
 */
class ImageProcessingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).also { view ->
            val savePath = BundleCompat.getParcelable(requireArguments(), "nav_arg_image_save_path", Uri::class.java)
            // Scoped to the view lifecycle, so the fetch is cancelled with the view and never
            // writes into a destroyed TextView.
            viewLifecycleOwner.lifecycleScope.launch {
                val images = (requireActivity().application as MainApplication).selectionRepository.fetchPage(Exif.SELECTION)
                view.text = getString(R.string.image_processing, images.size, savePath)
            }
        }
}
