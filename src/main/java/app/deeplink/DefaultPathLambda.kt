/*
 * Validates the stored default open or save location before it is used. Variant 0 reads the open
 * path from the repository, and any other variant reads the save path. The URI must be non-empty,
 * resolve to an existing tree document, and still hold persistable permissions. Each failed check
 * throws IllegalStateException with a message for that variant, and only a URI that passes all
 * three is returned in Result.success.
 */
package app.deeplink

import androidx.documentfile.provider.DocumentFile
import app.util.isNotNullOrEmpty

internal class DefaultPathLambda(
    private val variant: Int,
    private val manager: FileSettingsRepository,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val emptyPathMessage =
            if (variant == 0) {
                "defaultOpenPath is null or empty"
            } else {
                "defaultSavePath is null or empty"
            }
        val missingFileMessage =
            if (variant == 0) {
                "defaultOpenPath does not exist anymore"
            } else {
                "defaultSavePath does not exist anymore"
            }
        val missingPermissionMessage =
            if (variant == 0) {
                "defaultOpenPath is missing persistable permissions"
            } else {
                "defaultSavePath is missing persistable permissions"
            }
        // The split is on 0 versus anything else, so every nonzero variant takes the save path,
        // the save messages and the write-access calls.
        val pathUri =
            if (variant == 0) {
                manager.getDefaultPathOpen()
            } else {
                manager.getDefaultPathSave()
            }
        // A null or empty URI fails here, before the document is looked up.
        if (!pathUri.isNotNullOrEmpty()) {
            throw IllegalStateException(emptyPathMessage)
        }
        // For a missing file, the persisted permission is released, and its result is ignored
        // before the throw.
        if (DocumentFile.fromTreeUri(manager.context, pathUri)?.exists() != true) {
            // This branch runs when fromTreeUri returns null as well as when exists() is false,
            // because the test is != true.
            val resolver = manager.context.contentResolver
            // Variant 1 passes write access explicitly, variant 0 keeps the defaults.
            if (variant == 0) {
                manager.releasePersistablePermissions(resolver, pathUri)
            } else {
                manager.releasePersistablePermissions(resolver, pathUri, writeAccess = true)
            }
            throw IllegalStateException(missingFileMessage)
        }

        val resolver = manager.context.contentResolver
        val hasPermission =
            if (variant == 0) {
                manager.hasPersistablePermissions(resolver, pathUri)
            } else {
                manager.hasPersistablePermissions(resolver, pathUri, writeAccess = true)
            }
        // The permission check runs only after the document is known to exist, so a missing
        // document never reaches this message.
        if (!hasPermission) {
            throw IllegalStateException(missingPermissionMessage)
        }
        // Failures above are thrown, while success comes back wrapped in Result.success.
        return Result.success(pathUri)
    }
}
