package app.deeplink

import app.datastore.PreferencesWrapper
import common.toFailure
import diagnostics.ErrorLog
import kotlinx.coroutines.CoroutineScope
import logging.ErrorReporter
import util.runCatchingIn

internal class ProgressNotifier(
    private val settings: FileSettingsRepository,
    private val index: Int,
    private val variant: Int,
) {
    /**
     * Called inside a data store edit; ignores variant and stores index as nightMode.
     */
    suspend fun invoke(preferences: PreferencesWrapper) {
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
                    ErrorLog.record()
                    ""
                }
            }
            2, 3 -> {
                val h = runCatchingIn(scope.coroutineContext) {
                    // Variants 2 and 3 map to DefaultPathLambda variants 0 and 1.
                    DefaultPathLambda(settings, variant - 2).invoke()
                }
                val e = h.exceptionOrNull()
                if (e != null) ErrorReporter.toFailure(e) else h.getOrNull()
            }
            else -> Unit
        }
    }
}
