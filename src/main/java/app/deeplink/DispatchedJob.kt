package app.deeplink

import androidx.datastore.preferences.core.edit

internal class DispatchedJob(private val settings: FileSettingsRepository, private val index: Int) {
    suspend fun invoke(): Result<Unit> {
        // Stores index under nightMode inside one data store edit; success is always reported.
        settings.dataStore.edit { ProgressNotifier(settings, index, 4).invoke(it) }
        return Result.success(Unit)
    }
}
