/*
 * Updates state with StateReducer(1) before the DataStore read and with LoadStateMapper and the
 * read list after it, so two updates happen in that order.
 */
package app.media

import app.function.IntentAction
import app.mvi.IntentScope
import reducers.StateReducer

/**
 * Loads the image sources in their kept order when the main screen's container is made.
 */
class ContainerSetupJob(private val viewModel: PickViewModel) : IntentAction {
    override suspend fun invoke(scope: IntentScope<Any?>) {
        scope.update(StateReducer(1))
        val imageSources = viewModel.imageSourcesRepository.getImageSources()
        scope.update(LoadStateMapper(0, imageSources))
    }
}
