/*
 * Copies (kind 0) or moves (any other kind) the given document into the location stored in
 * settings, then reads a display name on the repository dispatcher and records it in state. A
 * failed transfer emits a kind-specific failure event and returns before any state change.
 */
package app.profile

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.deeplink.ProgressNotifier
import app.mvi.IntentScope
import kotlinx.coroutines.withContext

internal class ResolveUriCoroutine(
    private val host: SettingsViewModel,
    private val uri: Uri,
    private val kind: Int,
) {
    suspend fun invokeSuspend(scope: IntentScope<ResultRoot>) {
        val repository = host.settingsRepository

        // A missing stored location falls back to an empty Uri; a stored tree is copied into as its
        // top document.
        val defaultPath = if (kind == 0) repository.validateDefaultPathOpen() else repository.validateDefaultPathSave()
        // mapCatching also catches the exception from !! when fromTreeUri returns null, so that
        // case yields Uri.EMPTY as well.
        val targetUri = defaultPath.mapCatching { DocumentFile.fromTreeUri(repository.context, it)!!.uri }.getOrDefault(Uri.EMPTY)

        val transferResult = if (kind == 0) repository.copyDocument(uri, targetUri) else repository.moveDocument(uri, targetUri)
        if (transferResult.isFailure) {
            scope.emit(if (kind == 0) FailureTwo.INSTANCE else FailureFour.INSTANCE)
            return
        }

        val displayName = withContext(repository.dispatcher) { ProgressNotifier(repository, 0, if (kind == 0) 0 else 1).invoke(this) } as String

        // Kind 0 records code 2 and any other kind code 3.
        scope.update(MappedSettingsTransform(displayName, if (kind == 0) 2 else 3))

        scope.emit(if (kind == 0) SuccessOne.INSTANCE else SuccessFour.INSTANCE)
    }
}
