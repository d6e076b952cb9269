/*
 * Takes or releases a persistable URI permission on the given resolver. Variant 0 calls
 * takePersistableUriPermission, and any other variant calls releasePersistableUriPermission. The
 * flags combine read and write grants from the two booleans, and the call runs in the scope's
 * context inside runCatching.
 */
package app.deeplink

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class PersistableFlagsLambda(
    private val readAccess: Boolean,
    private val writeAccess: Boolean,
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val variant: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // With both booleans false the flags stay 0, and with both true they are
        // FLAG_GRANT_READ_URI_PERMISSION or FLAG_GRANT_WRITE_URI_PERMISSION.
        var takeFlags = 0
        if (readAccess) takeFlags = takeFlags or Intent.FLAG_GRANT_READ_URI_PERMISSION
        if (writeAccess) takeFlags = takeFlags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        val result =
            withContext(scope.coroutineContext) {
                runCatching {
                    if (variant == 0) {
                        resolver.takePersistableUriPermission(uri, takeFlags)
                    } else {
                        resolver.releasePersistableUriPermission(uri, takeFlags)
                    }
                }
            }
        // Success returns the Result as is. Any failure, such as a SecurityException, comes back
        // as a failed Result instead of being thrown.
        val error = result.exceptionOrNull() ?: return result
        return Result.failure<Unit>(error)
    }
}
