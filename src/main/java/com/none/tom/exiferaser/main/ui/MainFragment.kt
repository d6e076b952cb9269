/*
 * Wires the main screen to PickViewModel. Button clicks either launch a system picker registered
 * here or run a ViewModelBlock, and every picker result goes into FragmentResultCallback with an
 * index (0-5) naming the picker that answered. Fragment arguments are used only on first creation:
 * a shortcut becomes Handle and ReportUsage side effects, and an image selection goes to
 * processUris. The binding lives from onCreateView to onDestroyView. The camera output Uri is kept
 * across recreation, so a TakePicture result that reaches a recreated fragment can still be
 * forwarded.
 */
package com.none.tom.exiferaser.main.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainBinding
import app.mainscreen.DispatchingFunction
import app.mainscreen.DrawableAnimationObserver
import app.mainscreen.FragmentResultCallback
import app.mainscreen.IconAnimation
import app.mainscreen.ImageSourceAdapter
import app.mainscreen.MainButtonClickListener
import app.mainscreen.MainFragmentArgs
import app.mainscreen.MainFragmentLaunch
import app.media.Handle
import app.media.MainState
import app.media.PickViewModel
import app.media.ReportUsage
import app.media.SwapItems
import app.media.ViewModelBlock
import com.none.tom.exiferaser.MainApplication
import com.none.tom.exiferaser.R
import kotlinx.coroutines.launch

/**
 * The main screen: the image sources to pick images from, and the way on to their processing.
 */
class MainFragment : Fragment() {
    val viewModel: PickViewModel by viewModels { (requireActivity().application as MainApplication).viewModelFactory }

    @JvmField
    var binding: MainBinding? = null

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * before the fragment is created; the index passed to FragmentResultCallback tells it which
     * picker answered.
     */
    val openDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { FragmentResultCallback(this, 0).onActivityResult(it) }
    val getContent = registerForActivityResult(ActivityResultContracts.GetContent()) { FragmentResultCallback(this, 1).onActivityResult(it) }
    val openMultipleDocuments = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { FragmentResultCallback(this, 2).onActivityResult(it) }
    val getMultipleContents = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { FragmentResultCallback(this, 3).onActivityResult(it) }
    val openDocumentTree = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { FragmentResultCallback(this, 4).onActivityResult(it) }
    /**
     * Set before TakePicture is launched and saved with the instance state, because that contract
     * reports only success or failure, not where the picture went.
     */
    private var cameraImageUri: Uri? = null
    /**
     * A cancelled or failed capture reports false and is dropped, so the callback only ever gets a
     * Uri for a picture that was taken.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) FragmentResultCallback(this, 5).onActivityResult(cameraImageUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the early return, so a camera result delivered to a recreated fragment
        // still finds its Uri.
        cameraImageUri = savedInstanceState?.getString(CAMERA_IMAGE)?.let(Uri::parse)
        // After recreation the arguments are skipped, so a shortcut or selection is not acted on a
        // second time.
        if (savedInstanceState != null) return
        val args = MainFragmentArgs.fromBundle(arguments ?: Bundle())
        args.navArgShortcut?.let { shortcut ->
            viewModel.launch { scope ->
                scope.emit(Handle(shortcut))
                // Handle is emitted before ReportUsage, so the shortcut's action goes out ahead of
                // its usage report.
                scope.emit(ReportUsage(shortcut))
            }
        }
        args.navArgImageSelection?.let { viewModel.processUris(it.toList()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MainBinding.inflate(inflater, container)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        val lifecycle = viewLifecycleOwner.lifecycle
        // The adapter gets a predicate that is true when the screen is at least the given number
        // of dp tall.
        binding.imageSources.adapter = ImageSourceAdapter(this) { dp -> resources.configuration.screenHeightDp >= dp }
        // Drag is allowed up and down only; the swipe directions are 0, so onSwiped never fires.
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Read on every long press, so turning reordering on or off in the state takes effect
            // without recreating the helper.
            override fun isLongPressDragEnabled() = (viewModel.container.stateFlow.value as MainState).isImageSourceReorderingEnabled

            override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Returning true tells ItemTouchHelper the move took place, so it goes on dragging
                // from the target position.
                swapImageSources(source.bindingAdapterPosition, target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        })
        lifecycle.addObserver(DrawableAnimationObserver(touchHelper, binding.imageSources, lifecycle, 1))
        lifecycle.addObserver(DrawableAnimationObserver(binding.actionButton, IconAnimation(), lifecycle, 0))
        binding.imageFileButton.setOnClickListener { viewModel.launch(ViewModelBlock(viewModel, 0)) }
        binding.imageFilesButton.setOnClickListener { viewModel.launch(ViewModelBlock(viewModel, 3)) }
        binding.imageDirectoryButton.setOnClickListener { openDocumentTree.launch(null) }
        binding.cameraButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // The Uri is created in a coroutine and stored before the launch, so both the
                // result callback and onSaveInstanceState see it.
                val uri = viewModel.mainRepository.newCameraImageUri()
                cameraImageUri = uri
                takePicture.launch(uri)
            }
        }
        binding.actionButton.setOnClickListener(MainButtonClickListener(this, 4))
        binding.toolbar.inflateMenu(R.menu.main)
        binding.toolbar.setOnMenuItemClickListener { item ->
            MainButtonClickListener(this, MENU.indexOf(item.itemId) + 5).onClick(binding.toolbar)
            true
        }
        @Suppress("UNCHECKED_CAST")
        setFragmentResultListener(DELETE_CAMERA_IMAGES, DispatchingFunction(0, this) as (String, Bundle) -> Unit)
        // Each id gets its own coroutine on the view's lifecycle scope, so all three are cancelled
        // when the view is destroyed.
        for (id in listOf(1, 3, 5)) {
            viewLifecycleOwner.lifecycleScope.launch { MainFragmentLaunch(this@MainFragment, id).invokeSuspend() }
        }
    }

    /**
     * Moves an image source while reordering; the new order is kept. A move outside the list
     * leaves the order as it was.
     */
    fun swapImageSources(from: Int, to: Int) {
        // The state read, the swap and the save all run in one view-model block. If SwapItems
        // throws, runCatching swallows it and nothing is saved. On success, the repository gets
        // the state as it stands after the update, not the snapshot taken before it.
        viewModel.launch { scope ->
            val state = scope.state as MainState
            runCatching { scope.update(SwapItems(state.imageSources, from, to)) }.onSuccess {
                viewModel.imageSourcesRepository.putImageSources((scope.state as MainState).imageSources)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only a non-null Uri is saved; onCreate parses its string form back.
        cameraImageUri?.let { outState.putString(CAMERA_IMAGE, it.toString()) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view tree while it sits on the
        // back stack.
        binding = null
    }

    companion object {
        const val DELETE_CAMERA_IMAGES = "com.example.exiferaser.CAM_CAMERA_IMAGE_DELETE"
        private const val CAMERA_IMAGE = "camera_image"
        /**
         * The order here fixes the listener index: help 5, settings 6, delete camera images 7,
         * save path 8.
         */
        private val MENU = listOf(R.id.help, R.id.settings, R.id.delete_camera_images, R.id.save_path)
    }
}
