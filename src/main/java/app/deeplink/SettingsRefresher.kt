package app.deeplink

import n7.p

// Runs the UriSyncAction variant selected by actionIndex with the given flag.
class SettingsRefresher(
    private val settings: FileSettingsRepository,
    private val enabled: Boolean,
    private val actionIndex: Int,
) {
    suspend operator fun invoke(): Result<Unit> {
        settings.dataStore.p(
            UriSyncAction(settings, enabled, null, actionIndex),
        )
        // Reports success whenever the call returns; an exception from it propagates instead of
        // becoming a failure Result.
        return Result.success(Unit)
    }
}
