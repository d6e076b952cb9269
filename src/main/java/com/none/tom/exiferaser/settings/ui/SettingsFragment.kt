/*
 * Builds the settings view in code and keeps it in step with the SettingsViewModel container. Each
 * control runs a block on the view model that writes through settingsRepository and then updates
 * the state or emits a side effect. Four document pickers feed setDefaultPath and resolve, each
 * with an index naming the path or operation meant. While the view is started, each new state is
 * rendered into the switches, radio buttons and texts. Each side effect re-renders the current
 * state, applies a night mode if one came back, and shows a toast.
 */
package com.none.tom.exiferaser.settings.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.profile.FailureFive
import app.profile.FailureThree
import app.profile.MappedSettingsTransform
import app.profile.ParcelableNumber
import app.profile.ParcelableString
import app.profile.ResolveUriCoroutine
import app.profile.SettingsState
import app.profile.SettingsViewModel
import app.profile.SuccessUri
import app.profile.loadSettings
import app.profile.saveSetting
import com.google.android.material.button.MaterialButton
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.radiobutton.MaterialRadioButton
import com.none.tom.exiferaser.MainApplication
import com.none.tom.exiferaser.R
import kotlinx.coroutines.launch

/**
 * The settings screen: the boolean settings, the default open and save paths, a document copied
 * into the one or moved into the other, the night mode and the display name suffix.
 */
class SettingsFragment : Fragment() {
    val viewModel: SettingsViewModel by viewModels { (requireActivity().application as MainApplication).viewModelFactory }

    /**
     * Index 0 is the open path and 1 the save path; a dismissed picker returns null, and nothing
     * is stored.
     */
    private val pickDefaultPathOpen = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { it?.let { uri -> setDefaultPath(uri, 0) } }
    private val pickDefaultPathSave = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { it?.let { uri -> setDefaultPath(uri, 1) } }
    private val copyDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let { uri -> resolve(uri, 0) } }
    private val moveDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()) { it?.let { uri -> resolve(uri, 1) } }

    /** Stores a default path: its permission is taken, the old one's released, and the state reloaded. */
    fun setDefaultPath(uri: Uri, variant: Int) {
        // The current path is fetched before the write and handed to the repository together with
        // the new one.
        viewModel.launch { scope ->
            val repository = viewModel.settingsRepository
            val result = if (variant == 0) {
                repository.setDefaultPathOpen(uri, repository.getDefaultPathOpen())
            } else {
                repository.setDefaultPathSave(uri, repository.getDefaultPathSave())
            }
            // The state is reloaded only on success, and before the event is emitted, so the
            // re-render that the side effect triggers already shows the new path.
            if (result.isSuccess) viewModel.loadSettings(scope)
            scope.emit(if (result.isSuccess) SuccessUri(uri) else FailureThree.INSTANCE)
        }
    }

    /** Stores the display name suffix (type 0) or the night mode (type 1) and takes it into the state. */
    fun setTextSetting(value: String, type: Int) {
        viewModel.launch { scope ->
            val repository = viewModel.settingsRepository
            // For type 1 the value must parse as an Int, or toInt throws; the radio buttons pass
            // AppCompatDelegate constants as strings, such as "2" for MODE_NIGHT_YES.
            val result = if (type == 1) repository.setNightMode(value.toInt()) else repository.setDefaultDisplayNameSuffix(value)
            // Returns early, so a failed write neither changes the state nor reports the new
            // value.
            if (result.isFailure) {
                scope.emit(FailureFive.INSTANCE)
                return@launch
            }
            scope.update(MappedSettingsTransform(value, type))
            // Only a ParcelableNumber makes the collector call setDefaultNightMode; a suffix
            // change just shows a toast.
            scope.emit(if (type == 1) ParcelableNumber(value.toInt()) else ParcelableString(value))
        }
    }

    /** Copies (kind 0) or moves (kind 1) a document into the default open or save path. */
    fun resolve(uri: Uri, kind: Int) {
        viewModel.launch { scope -> ResolveUriCoroutine(viewModel, uri, kind).invokeSuspend(scope) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ScrollView {
        val context = requireContext()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val switches = SWITCHES.mapIndexed { index, label ->
            MaterialSwitch(context).apply {
                setText(label)
                // isChecked is read after the click has toggled it, so the saved value is the
                // switch's new position; switch index 0-5 saves as type 1-6.
                setOnClickListener { viewModel.launch { scope -> viewModel.saveSetting(scope, isChecked, index + 1) } }
                list.addView(this)
            }
        }
        // Four read-only lines that show fills from TEXTS in order: open path, save path, suffix,
        // night mode.
        val texts = List(4) { TextView(context).also(list::addView) }
        val actions = listOf(
            R.string.default_path_open to { pickDefaultPathOpen.launch(null) },
            R.string.default_path_save to { pickDefaultPathSave.launch(null) },
            R.string.copy_document to { copyDocument.launch(arrayOf("image/*")) },
            R.string.move_document to { moveDocument.launch(arrayOf("image/*")) },
        )
        for ((label, action) in actions) list.addView(MaterialButton(context).apply { setText(label); setOnClickListener { action() } })
        val nightModes = RadioGroup(context).also(list::addView)
        val radios = NIGHT_MODES.map { (mode, label) ->
            MaterialRadioButton(context).apply {
                setText(label)
                // The mode constant is sent as a string with type 1, so it takes the night-mode
                // branch of setTextSetting.
                setOnClickListener { setTextSetting(mode.toString(), 1) }
                nightModes.addView(this)
            }
        }
        list.addView(EditText(context).apply {
            setHint(R.string.display_name_suffix_hint)
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Saved only on the keyboard's Done action, not on each keystroke; returning true
            // consumes the action.
            setOnEditorActionListener { view, _, _ -> setTextSetting(view.text.toString(), 0); true }
        })
        // A local function, so it closes over the views built above; the suffix EditText is not
        // refreshed here, and only its line in texts shows the stored suffix.
        fun show(state: SettingsState) {
            val values = listOf(
                state.legacyImageSelection, state.randomizeFileNames, state.imageShareByDefault,
                state.savePathSelectionSkip, state.autoDelete, state.imageOrientation,
            )
            // zip stops at the shorter list, so values must keep the same length and order as
            // SWITCHES.
            switches.zip(values).forEach { (switch, checked) -> switch.isChecked = checked }
            // The night mode is kept as a string, so each constant is compared in its string form;
            // a stored value that matches no constant leaves every radio unchecked.
            radios.zip(NIGHT_MODES).forEach { (radio, mode) -> radio.isChecked = state.nightMode == mode.first.toString() }
            texts.zip(listOf(state.defaultPathOpen, state.defaultPathSave, state.defaultDisplayNameSuffix, state.nightMode))
                .forEachIndexed { index, (text, value) -> text.text = getString(TEXTS[index], value) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on the next start; the state
            // collector then first receives the current state, so the screen is rendered again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The state collector runs in a child coroutine, so the side-effect collect below
                // can suspend in the same block.
                launch {
                    viewModel.container.stateFlow.collect { show(it as SettingsState) }
                }
                // After an event the controls show the state again, which a failed save left as it was.
                viewModel.container.sideEffectFlow.collect {
                    show(viewModel.container.stateFlow.value as SettingsState)
                    // Applied from the event rather than from the state, so the night mode changes
                    // only right after a save succeeds.
                    if (it is ParcelableNumber) AppCompatDelegate.setDefaultNightMode(it.number)
                    Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The list is wrapped so the controls can scroll on short screens.
        return ScrollView(context).apply { addView(list) }
    }

    companion object {
        /** Labels of the boolean settings, in the order of their save types 1 to 6. */
        val SWITCHES = listOf(
            R.string.legacy_image_selection, R.string.randomize_file_names, R.string.image_share_by_default,
            R.string.save_path_selection_skip, R.string.auto_delete, R.string.image_orientation,
        )
        /** AppCompatDelegate's night modes that can be chosen, with their labels. */
        val NIGHT_MODES = listOf(
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to R.string.night_mode_follow_system,
            AppCompatDelegate.MODE_NIGHT_NO to R.string.night_mode_no,
            AppCompatDelegate.MODE_NIGHT_YES to R.string.night_mode_yes,
        )
        /**
         * Must stay in the order of the values that show zips against texts.
         */
        private val TEXTS = listOf(R.string.default_path_open_name, R.string.default_path_save_name, R.string.display_name_suffix, R.string.night_mode)
    }
}
