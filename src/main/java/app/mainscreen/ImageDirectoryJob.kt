/*
 * Lists a picked directory on the settings dispatcher, keeps its files of supported MIME types,
 * and stores them as the new selection, posting success, failure or no selection.
 */
package app.mainscreen

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.function.IntentAction
import app.media.NoSelection
import app.media.PickViewModel
import app.media.UriSuccess
import app.media.WriteFailure
import app.mvi.IntentScope
import formats.ImageFormats
import kotlinx.coroutines.withContext

/**
 * Keeps the images of a chosen directory, those of a supported format; none is no selection.
 */
class ImageDirectoryJob(private val viewModel: PickViewModel, private val treeUri: Uri?) : IntentAction {
    override suspend fun invoke(scope: IntentScope<Any?>) {
        val settings = viewModel.settingsRepository
        val mimeTypes = ImageFormats.supported.map { it.mimeType }
        // A null tree Uri, a directory DocumentFile cannot open and a directory without matching
        // files all end as an empty list.
        val uris = treeUri?.let { uri ->
            withContext(settings.dispatcher) {
                // Only direct children are listed, so files in subdirectories are left out; e.g.
                // a.jpg, notes.txt and sub/ give only a.jpg when JPEG is supported.
                DocumentFile.fromTreeUri(settings.context, uri)?.listFiles().orEmpty()
                    .filter { it.isFile && it.type in mimeTypes }
                    .map { it.uri }
            }
        }.orEmpty()
        if (uris.isEmpty()) {
            scope.emit(NoSelection.instance)
            return
        }
        viewModel.selectionRepository.writeExifData(uris)
            .onSuccess { scope.emit(UriSuccess(uris)) }
            .onFailure { scope.emit(WriteFailure.INSTANCE) }
    }
}
