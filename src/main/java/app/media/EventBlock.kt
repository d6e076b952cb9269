/*
 * Each invocation posts exactly one shared event object and changes no state; kind 0 and kinds
 * above 3 both fall to the else branch.
 */
package app.media

import app.function.IntentAction
import app.mvi.IntentScope

/**
 * Posts one navigation event: kind 1 help, 2 settings, 3 save path selection, any other kind the
 * deletion of the camera's photos.
 */
class EventBlock(private val kind: Int) : IntentAction {
    override suspend fun invoke(scope: IntentScope<Any?>) {
        scope.emit(
            when (kind) {
                1 -> HelpRequest.instance
                2 -> ToSettings.INSTANCE
                3 -> SavePathSelection.instance
                else -> DeleteCameraImages.instance
            },
        )
    }
}
