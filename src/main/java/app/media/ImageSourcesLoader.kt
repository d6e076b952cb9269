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
    public val repo: PickViewModel
    constructor(repo: PickViewModel) {
        this.repo = repo
    }
    suspend fun runBlock(context: SettingsStateFlow, enabled: Boolean, block: suspend (SettingsStateFlow) -> Unit) {
        block(context)
    }

    /**
     * StateReducer(1) is emitted before the settings read and StateReducer(2) after it; the Image
     * always comes last.
     */
    public suspend fun loadLegacy(flow: IntentScope<Event>) {
        val settings: FileSettingsRepository = this.repo.settingsRepository
        flow.update(StateReducer(1))
        val legacyEnabled = settings.isLegacyImageSelection()
        flow.update(StateReducer(2))
        val arrayList = ArrayList<String>()
        val iterator = ImageFormats.supported.iterator()
        while (iterator.hasNext()) {
            val format = iterator.next()
            arrayList.add(format.mimeType)
        }
        // MIME types keep the iteration order of ImageFormats.supported; an empty list still emits
        // an empty array.
        val strArr = arrayList.toTypedArray()
        flow.emit(Image(strArr, legacyEnabled))
    }

    /**
     * Same sequence as loadLegacy, with StateReducer(5) and (6), ending in an Images.
     */
    public suspend fun loadSelection(flow: IntentScope<Event>) {
        val settings: FileSettingsRepository = this.repo.settingsRepository
        flow.update(StateReducer(5))
        val legacyEnabled = settings.isLegacyImageSelection()
        flow.update(StateReducer(6))
        val arrayList = ArrayList<String>()
        val iterator = ImageFormats.supported.iterator()
        while (iterator.hasNext()) {
            val format = iterator.next()
            arrayList.add(format.mimeType)
        }
        val strArr = arrayList.toTypedArray()
        flow.emit(Images(strArr, legacyEnabled))
    }

    /**
     * Emits exactly one event per call. An empty-Uri request wins, and a path is sent only when
     * skipping the save path selection is on and the default save path passes its checks.
     */
    public suspend fun resolveUri(flow: IntentScope<Event>, useEmptyUri: Boolean) {
        val settings: FileSettingsRepository = this.repo.settingsRepository
        if (useEmptyUri) {
            val uri: Uri = Uri.EMPTY
            flow.emit(SelectionWithSavePath(uri))
            return
        }
        if (settings.isSavePathSelectionSkip()) {
            val result = settings.validateDefaultPathSave()
            if (result.isSuccess) {
                flow.emit(SelectionWithSavePath(result.getOrThrow()))
                return
            }
        }
        flow.emit(SavePathSelection.instance)
    }
}
