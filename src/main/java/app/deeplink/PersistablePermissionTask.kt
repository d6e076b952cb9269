package app.deeplink

import android.net.Uri
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.util.isNotNullOrEmpty

internal class PersistablePermissionTask(
    private val newUri: Uri,
    private val settings: FileSettingsRepository,
    private val oldUri: Uri,
    private val variant: Int,
) {
    suspend fun invoke(): Result<Unit> {
        // An absent new URI skips this check but the pair is still saved.
        if (newUri.isNotNullOrEmpty()) {
            val resolver = settings.context.contentResolver
            val takeResult = if (variant == 0) {
                settings.takePersistablePermissions(resolver, newUri, true, false)
            } else {
                settings.takePersistablePermissions(resolver, newUri, true, true)
            }
            // Throwing here stops the task before the data store edit, so nothing is saved.
            if (takeResult.isFailure) throw IllegalStateException("takePersistablePermissions() failed")
        }
        if (oldUri.isNotNullOrEmpty()) {
            val resolver = settings.context.contentResolver
            // The result is not checked; variant 0 releases read access, otherwise read and write.
            settings.releasePersistablePermissions(resolver, oldUri, writeAccess = variant != 0)
        }
        settings.dataStore.edit(UriPairSyncAction(settings, newUri, null, variant) as suspend (MutablePreferences) -> Unit)
        return Result.success(Unit)
    }
}
