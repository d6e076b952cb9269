package app.deeplink

import support.StateFlowFactory

internal class DispatchedJob(private val settings: FileSettingsRepository, private val index: Int) {
    suspend fun invoke(): Result<Unit> {
        // Stores index under nightMode inside one data store edit; success is always reported.
        StateFlowFactory.edit(settings.dataStore) { ProgressNotifier(settings, index, 4).invoke(it) }
        return Result.success(Unit)
    }
}
