package app.deeplink

import androidx.datastore.preferences.core.edit

internal class DispatchedJob(private val settings: FileSettingsRepository, private val mode: Int) {
    suspend fun invoke(): Result<Unit> {
        // Stores mode under nightMode inside one data store edit; success is always reported.
        settings.dataStore.edit { ProgressNotifier(settings, mode, 4).invoke(it) }
        return Result.success(Unit)
    }
}
