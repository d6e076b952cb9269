package app.deeplink

import android.net.Uri
import support.StateFlowFactory
import util.isPresent

internal class PersistablePermissionTask(
    private val uri: Uri,
    private val settings: FileSettingsRepository,
    private val targetUri: Uri,
    private val variant: Int,
) {
    suspend fun invoke(): Result<Unit> {
        // An absent source URI skips this check but the pair is still saved.
        if (uri.isPresent()) {
            val resolver = settings.context.contentResolver
            val h = if (variant == 0) {
                settings.queryFileInfo(resolver, uri, true, false)
            } else {
                settings.queryFileInfo(resolver, uri, true, true)
            }
            // Throwing here stops the task before the data store edit, so nothing is saved.
            if (h.isFailure) throw IllegalStateException("takePersistablePermissions() failed")
        }
        if (targetUri.isPresent()) {
            val resolver2 = settings.context.contentResolver
            // The result is not checked; the flag is 12 for variant 0, otherwise 4.
            settings.queryFileInfoDefault(resolver2, targetUri, if (variant == 0) 12 else 4)
        }
        StateFlowFactory.edit(settings.dataStore) { UriPairSyncAction(settings, uri, variant).invoke(it) }
        return Result.success(Unit)
    }
}
