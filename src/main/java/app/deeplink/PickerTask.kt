package app.deeplink

import app.util.runCatchingIn
import kotlinx.coroutines.CoroutineScope

internal class PickerTask(private val settings: FileSettingsRepository, private val force: Boolean, private val index: Int) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        val h = runCatchingIn(scope.coroutineContext) {
            SettingsRefresher(settings, force, index).invoke()
        }
        val e = h.exceptionOrNull()
        // Failures come back as a failed Result instead of being thrown; success
        // returns the refresher's result.
        return if (e == null) h.getOrNull() else Result.failure<Unit>(e)
    }
}
