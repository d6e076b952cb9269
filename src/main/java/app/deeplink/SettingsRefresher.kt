package app.deeplink

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

// Runs the UriSyncAction variant selected by actionIndex with the given flag.
class SettingsRefresher(
    private val settings: FileSettingsRepository,
    private val enabled: Boolean,
    private val actionIndex: Int,
) {
    suspend operator fun invoke(): Result<Unit> {
        settings.dataStore.edit(
            UriSyncAction(settings, enabled, null, actionIndex) as suspend (MutablePreferences) -> Unit,
        )
        // Reports success whenever the call returns; an exception from it propagates instead of
        // becoming a failure Result.
        return Result.success(Unit)
    }
}
