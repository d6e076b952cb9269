package app.profile

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.deeplink.ProgressNotifier
import app.mvi.IntentScope
import kotlinx.coroutines.withContext

/**
 * Kind 0 copies; every other value, not just 1, moves.
 */
internal class ResolveUriCoroutine(
    private val host: SettingsViewModel,
    private val uri: Uri,
    private val kind: Int,
) {
    suspend fun invokeSuspend(scope: IntentScope<ResultRoot>) {
        val r = host.settingsRepository

        // A missing stored location falls back to an empty Uri; a stored tree is copied into as its
        // top document.
        val pending = if (kind == 0) r.validateDefaultPathOpen() else r.validateDefaultPathSave()
        val safe = pending.mapCatching { DocumentFile.fromTreeUri(r.context, it)!!.uri }.getOrDefault(Uri.EMPTY)

        val copyResult = if (kind == 0) r.copyDocument(uri, safe) else r.moveDocument(uri, safe)
        // A failed transfer emits only the failure event, leaving state unchanged and skipping the
        // success event.
        if (copyResult.isFailure) {
            scope.emit(if (kind == 0) FailureTwo.INSTANCE else FailureFour.INSTANCE)
            return
        }

        // The cast throws unless the block returns a String.
        val absolutePath = withContext(r.dispatcher) { ProgressNotifier(r, 0, if (kind == 0) 0 else 1).invoke(this) } as String

        val transform = MappedSettingsTransform(absolutePath, if (kind == 0) 2 else 3)
        scope.update(transform)

        scope.emit(if (kind == 0) SuccessOne.INSTANCE else SuccessFour.INSTANCE)
    }
}
