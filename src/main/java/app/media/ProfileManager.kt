/*
 * Stores one Uri as the selection and posts the matching event; on success a camera photo's Uri is
 * also recorded, so later deletion of camera photos finds it.
 */
package app.media

import android.net.Uri
import app.function.IntentAction
import app.mvi.IntentScope

/**
 * Keeps one chosen image, or the photo the camera took; no Uri is no selection.
 */
class ProfileManager(
    private val viewModel: PickViewModel,
    private val uri: Uri?,
    private val isFromCamera: Boolean,
) : IntentAction {
    override suspend fun invoke(scope: IntentScope<Any?>) {
        if (uri == null) {
            scope.emit(NoSelection.instance)
            return
        }
        // A failed read posts ReadFailure and records nothing, even for a camera photo.
        viewModel.selectionRepository.readExifData(uri, isFromCamera)
            .onSuccess {
                if (isFromCamera) {
                    viewModel.mainRepository.putCameraImage(uri)
                    scope.emit(CameraCaptureSuccess(true))
                } else {
                    scope.emit(SingleUri(uri))
                }
            }
            .onFailure { scope.emit(ReadFailure.INSTANCE) }
    }
}
