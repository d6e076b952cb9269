/*
 * Looks up every main screen view once when the binding is made; inflate builds the layout and
 * wraps it in one step.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.none.tom.exiferaser.R

/**
 * The views of the main screen (layout fragment_main).
 */
class MainBinding(val root: View) {
    /**
     * Each lookup ends in !!, so a layout lacking one of these ids throws when the binding is
     * built instead of at first use.
     */
    @JvmField val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)!!
    @JvmField val imageSources: RecyclerView = root.findViewById(R.id.image_sources)!!
    @JvmField val imageFileButton: MaterialButton = root.findViewById(R.id.image_file_button)!!
    @JvmField val imageFilesButton: MaterialButton = root.findViewById(R.id.image_files_button)!!
    @JvmField val imageDirectoryButton: MaterialButton = root.findViewById(R.id.image_directory_button)!!
    @JvmField val cameraButton: MaterialButton = root.findViewById(R.id.camera_button)!!
    @JvmField val actionButton: MaterialButton = root.findViewById(R.id.action_button)!!

    companion object {
        /**
         * The view is inflated against parent for its layout parameters but not attached, so the
         * caller adds it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            MainBinding(inflater.inflate(R.layout.fragment_main, parent, false))
    }
}
