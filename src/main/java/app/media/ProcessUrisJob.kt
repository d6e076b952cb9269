/*
 * Stores the Uris as the new selection, then posts MultipleUris with the same list on success or
 * WriteFailure on failure.
 */
package app.media

import android.net.Uri
import app.function.IntentAction
import app.mvi.IntentScope

/**
 * Keeps several chosen images; an empty choice is no selection.
 */
class ProcessUrisJob(private val viewModel: PickViewModel, private val uris: List<*>) : IntentAction {
    override suspend fun invoke(scope: IntentScope<Any?>) {
        if (uris.isEmpty()) {
            scope.emit(NoSelection.instance)
            return
        }
        // Every element must be a Uri; the cast throws before anything is written.
        viewModel.selectionRepository.writeExifData(uris.map { it as Uri })
            .onSuccess { scope.emit(MultipleUris(uris)) }
            .onFailure { scope.emit(WriteFailure.INSTANCE) }
    }
}
