package app.media

import android.net.Uri
import app.deeplink.FileSettingsRepository
import formats.ImageFormats
import reducers.StateReducer
import java.util.ArrayList
import z7.a_2
import z7.c_2

public class ImageSourcesLoader {

    @JvmField
    public val repo: PickViewModel
    constructor(repo: PickViewModel) {
        this.repo = repo
    }
    suspend fun runBlock(context: a_2, enabled: Boolean, block: suspend (a_2) -> Unit) {
        k7.g_2.K(context, enabled) { block(it) }
    }

    /**
     * StateReducer(1) is emitted before the settings read and StateReducer(2) after it; the Image
     * always comes last.
     */
    public suspend fun loadLegacy(flow: c_2<Event>) {
        val settings: FileSettingsRepository = this.repo.settingsRepository
        flow.c(StateReducer(1))
        val legacyEnabled = settings.isAutoDelete()
        flow.c(StateReducer(2))
        val arrayList = ArrayList<String>()
        val iterator = ImageFormats.supported.iterator()
        while (iterator.hasNext()) {
            val format = iterator.next()
            arrayList.add(format.mimeType)
        }
        // MIME types keep the iteration order of ImageFormats.supported; an empty list still emits
        // an empty array.
        val strArr = arrayList.toTypedArray()
        flow.b(Image(strArr, legacyEnabled))
    }

    /**
     * Same sequence as loadLegacy, with StateReducer(5) and (6), ending in an Images.
     */
    public suspend fun loadSelection(flow: c_2<Event>) {
        val settings: FileSettingsRepository = this.repo.settingsRepository
        flow.c(StateReducer(5))
        val legacyEnabled = settings.isAutoDelete()
        flow.c(StateReducer(6))
        val arrayList = ArrayList<String>()
        val iterator = ImageFormats.supported.iterator()
        while (iterator.hasNext()) {
            val format = iterator.next()
            arrayList.add(format.mimeType)
        }
        val strArr = arrayList.toTypedArray()
        flow.b(Images(strArr, legacyEnabled))
    }

    /**
     * Emits exactly one event per call. An empty-Uri request wins, and a path is sent only when
     * night mode is on and getSkipFlag succeeds.
     */
    public suspend fun resolveUri(flow: c_2<Event>, useEmptyUri: Boolean) {
        val settings: FileSettingsRepository = this.repo.settingsRepository
        if (useEmptyUri) {
            val uri: Uri = Uri.EMPTY
            flow.b(SavePathSelection(uri))
            return
        }
        if (settings.isNightMode()) {
            val result = settings.getSkipFlag()
            if (result.isSuccess) {
                flow.b(SavePathSelection(result.getOrThrow()))
                return
            }
        }
        flow.b(NoSavePathSelection)
    }
}
