/*
 * Copies the document at sourceUri to targetUri with copyDocument, running in the given scope's
 * context inside runCatching. A successful Result is returned unchanged. On failure the error is
 * recorded in ErrorLog, the source's persisted permission may be released, and a failed Result
 * carrying that error is returned rather than thrown.
 */
package app.deeplink

import android.net.Uri
import app.logging.ErrorLog
import app.support.copyDocument
import app.util.isContentUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PersistUriPermissionLambda(
    private val sourceUri: Uri,
    private val manager: FileSettingsRepository,
    private val targetUri: Uri,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val result =
            withContext(scope.coroutineContext) {
                runCatching {
                    copyDocument(
                        sourceUri,
                        manager.context,
                        targetUri,
                    )
                }
            }
        // exceptionOrNull is null only for a success, which returns here, so everything below
        // handles a failed copy.
        val error = result.exceptionOrNull() ?: return result
        ErrorLog.record(error)
        // The permission is released only for content URIs, and the result is discarded.
        if (sourceUri.isContentUri()) {
            val resolver = manager.context.contentResolver
            // Variant 1 passes write access explicitly, variant 0 keeps the defaults.
            if (variant == 0) {
                manager.releasePersistablePermissions(resolver, sourceUri)
            } else {
                manager.releasePersistablePermissions(resolver, sourceUri, writeAccess = true)
            }
        }
        return Result.failure<Any?>(error)
    }
}
