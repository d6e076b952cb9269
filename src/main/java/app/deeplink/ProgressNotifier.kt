package app.deeplink

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import app.logging.ErrorLog
import app.util.runCatchingIn
import kotlinx.coroutines.CoroutineScope

internal class ProgressNotifier(
    private val settings: FileSettingsRepository,
    private val index: Int,
    private val variant: Int,
) {
    /**
     * Called inside a data store edit; ignores variant and stores index as nightMode.
     */
    suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(settings.nightMode, index)
        return Unit
    }

    suspend fun invoke(scope: CoroutineScope): Any? {
        // Variants outside 0 to 3 do nothing and return Unit.
        return when (variant) {
            0, 1 -> {
                val h = runCatchingIn(scope.coroutineContext) {
                    DisplayNameQuery(settings, variant).invoke()
                }
                // A failed lookup is recorded and yields an empty name.
                h.getOrElse {
                    ErrorLog.record(it)
                    ""
                }
            }
            2, 3 -> {
                val h = runCatchingIn(scope.coroutineContext) {
                    // Variants 2 and 3 map to DefaultPathLambda variants 0 and 1.
                    DefaultPathLambda(variant - 2, settings).invoke()
                }
                val e = h.exceptionOrNull()
                if (e != null) Result.failure<Uri>(e) else h.getOrNull()
            }
            else -> Unit
        }
    }
}
