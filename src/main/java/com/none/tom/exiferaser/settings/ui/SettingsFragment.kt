package com.none.tom.exiferaser.settings.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.profile.FailureThree
import app.profile.ResolveUriCoroutine
import app.profile.SettingsState
import app.profile.SettingsViewModel
import app.profile.SuccessUri
import app.profile.profileSyncCoroutine
import app.profile.reportUploadCoroutine
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.none.tom.exiferaser.MainApplication
import com.none.tom.exiferaser.R
import kotlinx.coroutines.launch

/**
 * The settings screen: the boolean settings, the default open and save paths, and a document
 * copied into the one or moved into the other.
 */
class SettingsFragment : Fragment() {
    val viewModel: SettingsViewModel by viewModels { (requireActivity().application as MainApplication).viewModelFactory }

    private val pickDefaultPathOpen = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { it?.let { uri -> setDefaultPath(uri, 0) } }
    private val pickDefaultPathSave = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { it?.let { uri -> setDefaultPath(uri, 1) } }
    private val copyDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let { uri -> resolve(uri, 0) } }
    private val moveDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let { uri -> resolve(uri, 1) } }

    /** Stores a default path: its permission is taken, the old one's released, and the state reloaded. */
    fun setDefaultPath(uri: Uri, variant: Int) {
        viewModel.transform { scope ->
            val repository = viewModel.settingsRepository
            val result = if (variant == 0) {
                repository.setDefaultPathOpen(uri, repository.getDefaultPathOpen())
            } else {
                repository.setDefaultPathSave(uri, repository.getDefaultPathSave())
            }
            if (result.isSuccess) viewModel.profileSyncCoroutine(scope)
            scope.emit(if (result.isSuccess) SuccessUri(uri) else FailureThree.INSTANCE)
        }
    }

    /** Copies (kind 0) or moves (kind 1) a document into the default open or save path. */
    fun resolve(uri: Uri, kind: Int) {
        viewModel.transform { scope -> ResolveUriCoroutine(viewModel, uri, kind).invokeSuspend(scope) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ScrollView {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val switches = SWITCHES.mapIndexed { index, label ->
            MaterialSwitch(context).apply {
                setText(label)
                setOnClickListener { viewModel.transform { scope -> viewModel.reportUploadCoroutine(scope, isChecked, index + 1) } }
                list.addView(this)
            }
        }
        val texts = List(4) { TextView(context).also(list::addView) }
        val actions = listOf(
            R.string.default_path_open to { pickDefaultPathOpen.launch(null) },
            R.string.default_path_save to { pickDefaultPathSave.launch(null) },
            R.string.copy_document to { copyDocument.launch(arrayOf("image/*")) },
            R.string.move_document to { moveDocument.launch(arrayOf("image/*")) },
        )
        for ((label, action) in actions) list.addView(MaterialButton(context).apply { setText(label); setOnClickListener { action() } })
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.container.stateFlow.collect {
                        val state = it as SettingsState
                        val values = listOf(
                            state.legacyImageSelection, state.randomizeFileNames, state.imageShareByDefault,
                            state.savePathSelectionSkip, state.autoDelete, state.imageOrientation,
                        )
                        switches.zip(values).forEach { (switch, checked) -> switch.isChecked = checked }
                        texts.zip(listOf(state.defaultPathOpen, state.defaultPathSave, state.defaultDisplayNameSuffix, state.nightMode))
                            .forEachIndexed { index, (text, value) -> text.text = getString(TEXTS[index], value) }
                    }
                }
                viewModel.container.sideEffectFlow.collect { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
            }
        }
        return ScrollView(context).apply { addView(list) }
    }

    companion object {
        /** Labels of the boolean settings, in the order of their save types 1 to 6. */
        val SWITCHES = listOf(
            R.string.legacy_image_selection, R.string.randomize_file_names, R.string.image_share_by_default,
            R.string.save_path_selection_skip, R.string.auto_delete, R.string.image_orientation,
        )
        private val TEXTS = listOf(R.string.default_path_open_name, R.string.default_path_save_name, R.string.display_name_suffix, R.string.night_mode)
    }
}
