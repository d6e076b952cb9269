/*
 * Builds image-pick and save-path events, reading settings from the view model's
 * FileSettingsRepository and sending results through an IntentScope. Both request methods push a
 * state update, read the legacy-selection setting, push a second update, then gather the MIME type
 * of each entry in ImageFormats.supported for the emitted event. resolveSavePath chooses among an
 * empty Uri, a validated default path and a SavePathSelection prompt.
 */
package app.media

import android.net.Uri
import app.deeplink.FileSettingsRepository
import formats.ImageFormats
import reducers.StateReducer
import app.mvi.IntentScope
import app.stateflow.SettingsStateFlow
import java.util.ArrayList

public class ImageSourcesLoader {

    @JvmField
    public val viewModel: PickViewModel
    constructor(viewModel: PickViewModel) {
        this.viewModel = viewModel
    }
    suspend fun runBlock(container: SettingsStateFlow, enabled: Boolean, block: suspend (SettingsStateFlow) -> Unit) {
        block(container)
    }

    public suspend fun requestImage(scope: IntentScope<Event>) {
        val settings: FileSettingsRepository = this.viewModel.settingsRepository
        // The first update goes out before the suspending settings read and the second goes out
        // after it, so observers see both states around that read.
        scope.update(StateReducer(1))
        val legacyEnabled = settings.isLegacyImageSelection()
        scope.update(StateReducer(2))
        // The list keeps the order of ImageFormats.supported and any repeats in it, and that order
        // carries into the event's equality.
        val mimeTypes = ArrayList<String>()
        val iterator = ImageFormats.supported.iterator()
        while (iterator.hasNext()) {
            val format = iterator.next()
            mimeTypes.add(format.mimeType)
        }
        // toTypedArray copies into a new array, so the event does not share the working list.
        scope.emit(Image(mimeTypes.toTypedArray(), legacyEnabled))
    }

    /**
     * Same sequence as requestImage, with StateReducer(5) and (6), ending in an Images.
     */
    public suspend fun requestImages(scope: IntentScope<Event>) {
        val settings: FileSettingsRepository = this.viewModel.settingsRepository
        scope.update(StateReducer(5))
        val legacyEnabled = settings.isLegacyImageSelection()
        scope.update(StateReducer(6))
        val mimeTypes = ArrayList<String>()
        val iterator = ImageFormats.supported.iterator()
        while (iterator.hasNext()) {
            val format = iterator.next()
            mimeTypes.add(format.mimeType)
        }
        scope.emit(Images(mimeTypes.toTypedArray(), legacyEnabled))
    }

    /**
     * Emits exactly one event per call. An empty-Uri request wins, and a path is sent only when
     * skipping the save path selection is on and the default save path passes its checks.
     */
    public suspend fun resolveSavePath(scope: IntentScope<Event>, useEmptyUri: Boolean) {
        val settings: FileSettingsRepository = this.viewModel.settingsRepository
        // This check comes first, so settings are not consulted when an empty Uri is asked for.
        if (useEmptyUri) {
            scope.emit(SelectionWithSavePath(Uri.EMPTY))
            return
        }
        if (settings.isSavePathSelectionSkip()) {
            val result = settings.validateDefaultPathSave()
            if (result.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                scope.emit(SelectionWithSavePath(result.getOrThrow()))
                return
            }
        }
        // Reached when skipping is off or the default path failed its checks.
        scope.emit(SavePathSelection.instance)
    }
}
