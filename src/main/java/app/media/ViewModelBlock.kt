/*
 * Dispatches one intent by kind: kinds 0, 3 and all others go to ImageSourcesLoader, one deletes
 * the camera photos kept by MainRepository, one flips the reordering flag.
 */
package app.media

import app.function.IntentAction
import app.mvi.IntentScope

/**
 * The main screen's intents on its view model. Kind 0 asks for one image, 1 deletes the photos the
 * camera took, 2 turns image source reordering on or off, 3 asks for several images, any other
 * kind resolves where the chosen images are saved.
 */
class ViewModelBlock(private val viewModel: PickViewModel, private val kind: Int) : IntentAction {
    override suspend fun invoke(scope: IntentScope<Any?>) {
        when (kind) {
            0 -> ImageSourcesLoader(viewModel).requestImage(scope)
            1 -> {
                val settings = viewModel.settingsRepository
                val resolver = settings.context.contentResolver
                // Missing photos count as deleted; every photo is tried before the result is told.
                val results = viewModel.mainRepository.getCameraImages().map { uri ->
                    settings.deleteDocument(resolver, uri, false, true).getOrDefault(false)
                }
                // all is true for an empty list, so with no recorded photos the list is cleared
                // and success is posted.
                if (results.all { it }) {
                    // Clearing only after every deletion succeeded means one failure keeps the
                    // whole list, so each photo is tried again next time.
                    viewModel.mainRepository.clearCameraImages()
                    scope.emit(DeleteSuccess.INSTANCE)
                } else {
                    scope.emit(DeleteFailure.INSTANCE)
                }
            }
            2 -> scope.update { holder ->
                val state = holder.state as MainState
                // The flag is flipped from the current state, e.g. false to true, which makes
                // FragmentCollector start the button's icon animation.
                MainState.copy(state, null, !state.isImageSourceReorderingEnabled, 0, 5)
            }
            3 -> ImageSourcesLoader(viewModel).requestImages(scope)
            else -> ImageSourcesLoader(viewModel).resolveSavePath(scope, false)
        }
    }
}
