package app.deeplink

import app.util.runCatchingIn
import kotlinx.coroutines.CoroutineScope

internal class PickerTask(private val settings: FileSettingsRepository, private val enabled: Boolean, private val actionIndex: Int) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        val result = runCatchingIn(scope.coroutineContext) {
            SettingsRefresher(settings, enabled, actionIndex).invoke()
        }
        val e = result.exceptionOrNull()
        // Failures come back as a failed Result instead of being thrown; success
        // returns the refresher's result.
        return if (e == null) result.getOrNull() else Result.failure<Unit>(e)
    }
}
