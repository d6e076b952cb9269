/*
 * Writes mode as nightMode when run inside a data store edit, and otherwise dispatches on variant:
 * 0 and 1 look up a folder display name, 2 and 3 a default path, anything else returns Unit.
 */
package app.deeplink

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import app.logging.ErrorLog
import app.util.runCatchingIn
import kotlinx.coroutines.CoroutineScope

internal class ProgressNotifier(
    private val settings: FileSettingsRepository,
    private val mode: Int,
    private val variant: Int,
) {
    /**
     * Called inside a data store edit; ignores variant and stores mode as nightMode.
     */
    suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(settings.nightMode, mode)
    }

    suspend fun invoke(scope: CoroutineScope): Any? {
        return when (variant) {
            0, 1 -> {
                val result = runCatchingIn(scope.coroutineContext) {
                    DisplayNameQuery(settings, variant).invoke()
                }
                // A failed lookup is recorded and yields an empty name.
                result.getOrElse {
                    ErrorLog.record(it)
                    ""
                }
            }
            2, 3 -> {
                val result = runCatchingIn(scope.coroutineContext) {
                    // Variants 2 and 3 become DefaultPathLambda indexes 0 and 1.
                    DefaultPathLambda(variant - 2, settings).invoke()
                }
                val e = result.exceptionOrNull()
                // Failures come back as a failed Result instead of being thrown.
                if (e != null) Result.failure<Uri>(e) else result.getOrNull()
            }
            else -> Unit
        }
    }
}
