package app.deeplink

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.util.isNotNullOrEmpty

internal class PersistablePermissionTask(
    private val uri: Uri,
    private val settings: FileSettingsRepository,
    private val targetUri: Uri,
    private val variant: Int,
) {
    suspend fun invoke(): Result<Unit> {
        // An absent source URI skips this check but the pair is still saved.
        if (uri.isNotNullOrEmpty()) {
            val resolver = settings.context.contentResolver
            val h = if (variant == 0) {
                settings.takePersistablePermissions(resolver, uri, true, false)
            } else {
                settings.takePersistablePermissions(resolver, uri, true, true)
            }
            // Throwing here stops the task before the data store edit, so nothing is saved.
            if (h.isFailure) throw IllegalStateException("takePersistablePermissions() failed")
        }
        if (targetUri.isNotNullOrEmpty()) {
            val resolver2 = settings.context.contentResolver
            // The result is not checked; variant 0 releases read access, otherwise read and write.
            settings.releasePersistablePermissions(resolver2, targetUri, writeAccess = variant != 0)
        }
        settings.dataStore.edit(UriPairSyncAction(settings, uri, null, variant) as suspend (MutablePreferences) -> Unit)
        return Result.success(Unit)
    }
}
