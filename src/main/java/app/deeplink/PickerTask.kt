package app.deeplink

import common.toFailure
import kotlinx.coroutines.CoroutineScope
import logging.ErrorReporter
import util.runCatchingIn

internal class PickerTask(private val settings: FileSettingsRepository, private val force: Boolean, private val index: Int) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        val h = runCatchingIn(scope.coroutineContext) {
            SettingsRefresher(settings, force, index).invoke()
        }
        val e = h.exceptionOrNull()
        // Failures come back as an ErrorReporter failure value instead of being thrown; success
        // returns the refresher's result.
        return if (e == null) h.getOrNull() else ErrorReporter.toFailure(e)
    }
}
