/*
 * One collector class serves three flows, chosen by kind. Kind 0 renders MainState into the source
 * list and the reorder button, kind 1 turns each side effect into a picker launch, navigation,
 * dialog or toast, and any other kind navigates to image processing with a save path Uri. Every
 * emit first needs the fragment's binding, so nothing happens once the view is gone.
 */
package app.mainscreen

import android.graphics.drawable.Animatable
import android.net.Uri
import android.widget.Toast
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.navigation.fragment.NavHostFragment
import app.media.CameraCaptureSuccess
import app.media.DeleteCameraImages
import app.media.DeleteFailure
import app.media.DeleteSuccess
import app.media.Handle
import app.media.HelpRequest
import app.media.Image
import app.media.Images
import app.media.MainState
import app.media.MultipleUris
import app.media.NoSelection
import app.media.ReadFailure
import app.media.ReportUsage
import app.media.SavePathSelection
import app.media.SelectionWithSavePath
import app.media.SingleUri
import app.media.ToSettings
import app.media.UriSuccess
import app.media.ViewModelBlock
import app.media.WriteFailure
import app.sources.imageSources
import com.none.tom.exiferaser.R
import com.none.tom.exiferaser.main.ui.DeleteCameraImagesFragment
import com.none.tom.exiferaser.main.ui.MainFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 shows the main screen's state, kind 1 acts on its events, kind 2 goes on to image
 * processing once the save path selection has given a path.
 */
class FragmentCollector(private val fragment: MainFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // No binding means the fragment has no view, and the value is dropped without any effect.
        val binding = fragment.binding ?: return
        val navController = NavHostFragment.findNavController(fragment)
        when (kind) {
            0 -> {
                // Kind 0 must only collect MainState values; anything else fails this cast.
                val state = value as MainState
                (binding.imageSources.adapter as ImageSourceAdapter).submitList(state.imageSources)
                // The checked state and the icon animation both follow the reordering flag; the
                // as? cast below skips an icon that cannot animate.
                binding.actionButton.isChecked = state.isImageSourceReorderingEnabled
                (binding.actionButton.icon as? Animatable)?.run { if (state.isImageSourceReorderingEnabled) start() else stop() }
            }
            1 -> when (value) {
                is Image -> if (value.isLegacyImageSelectionEnabled) fragment.getContent.launch("image/*") else fragment.openDocument.launch(value.supportedMimeTypes)
                is Images -> if (value.isLegacyImageSelectionEnabled) fragment.getMultipleContents.launch("image/*") else fragment.openMultipleDocuments.launch(value.supportedMimeTypes)
                is SingleUri, is MultipleUris, is UriSuccess, is CameraCaptureSuccess -> fragment.viewModel.launch(ViewModelBlock(fragment.viewModel, 4))
                is SelectionWithSavePath -> navController.navigate(MainToImageProcessing(value.savePath))
                is SavePathSelection -> navController.navigate(R.id.main_to_save_path_selection)
                is ToSettings -> navController.navigate(R.id.main_to_settings)
                is HelpRequest -> navController.navigate(R.id.main_to_help)
                is DeleteCameraImages -> DeleteCameraImagesFragment().show(fragment.parentFragmentManager, null)
                is DeleteSuccess -> Toast.makeText(fragment.requireContext(), R.string.camera_images_deleted, Toast.LENGTH_SHORT).show()
                is DeleteFailure -> Toast.makeText(fragment.requireContext(), R.string.camera_images_not_deleted, Toast.LENGTH_SHORT).show()
                is NoSelection -> Toast.makeText(fragment.requireContext(), R.string.no_selection, Toast.LENGTH_SHORT).show()
                is ReadFailure -> Toast.makeText(fragment.requireContext(), R.string.image_not_kept, Toast.LENGTH_SHORT).show()
                is WriteFailure -> Toast.makeText(fragment.requireContext(), R.string.images_not_kept, Toast.LENGTH_SHORT).show()
                is Handle -> MainButtonClickListener(fragment, imageSources.map { it.key }.indexOf(value.shortcutAction)).onClick(binding.root)
                is ReportUsage -> ShortcutManagerCompat.reportShortcutUsed(fragment.requireContext(), value.shortcutAction)
            }
            else -> if (value != null) {
                // Any kind besides 0 and 1 lands in this branch and ignores null; the path is
                // removed from the current entry's saved state before navigating, so later reads
                // of SAVE_PATH find nothing.
                navController.currentBackStackEntry?.savedStateHandle?.remove<Uri>(SAVE_PATH)
                navController.navigate(MainToImageProcessing(value as Uri))
            }
        }
    }

    companion object {
        /**
         * Key of the save path Uri in the back stack entry's saved state.
         */
        const val SAVE_PATH = "nav_arg_image_save_path"
    }
}
