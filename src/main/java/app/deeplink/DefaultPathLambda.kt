package app.deeplink

import app.support.documentFileOf
import app.util.isNotNullOrEmpty

/**
 * Variant 0 checks the default open path. Any other value checks the default save path.
 */
internal class DefaultPathLambda(
    private val variant: Int,
    private val manager: PickerHost,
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
        // The checks run in a fixed order: empty, then existence, then permission. Each check
        // throws IllegalStateException with a message for that variant.
        val pathUri =
            if (variant == 0) {
                manager.resolveOpenUri()
            } else {
                manager.resolveSaveUri()
            }
        // A null or empty URI fails here, before documentFileOf is called.
        if (!pathUri.isNotNullOrEmpty()) {
            throw IllegalStateException(emptyPathMessage)
        }
        // For a missing file, the info query runs only for its side effects, and its result is
        // ignored before the throw.
        if (!documentFileOf(manager.context, pathUri).exists()) {
            val resolver = manager.context.contentResolver
            // Variant 1 passes write access explicitly, variant 0 keeps the defaults.
            if (variant == 0) {
                manager.queryFileInfoDefault(resolver, pathUri)
            } else {
                manager.queryFileInfoDefault(resolver, pathUri, writeAccess = true)
            }
            throw IllegalStateException(missingFileMessage)
        }

        val resolver = manager.context.contentResolver
        val hasPermission =
            if (variant == 0) {
                manager.queryFileInfoOrDefault(resolver, pathUri)
            } else {
                manager.queryFileInfoOrDefault(resolver, pathUri, writeAccess = true)
            }
        if (!hasPermission) {
            throw IllegalStateException(missingPermissionMessage)
        }
        // Reaching this line means all three checks passed.
        return Result.success(pathUri)
    }
}
