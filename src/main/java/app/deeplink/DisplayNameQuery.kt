/*
 * Returns the display name of the default open folder for variant 0, else the default save folder,
 * throwing when that path is unset.
 */
package app.deeplink

import androidx.documentfile.provider.DocumentFile
import app.util.isNotNullOrEmpty

internal class DisplayNameQuery(private val settings: FileSettingsRepository, private val variant: Int) {
    suspend fun invoke(): String {
        val uri = if (variant == 0) settings.getDefaultPathOpen() else settings.getDefaultPathSave()
        if (!uri.isNotNullOrEmpty()) {
            throw IllegalStateException(if (variant == 0) "defaultOpenPath is null or empty" else "defaultSavePath is null or empty")
        }
        val document = DocumentFile.fromTreeUri(settings.context, uri)
        val name = document?.name
        // A missing document or name yields an empty string.
        return name ?: ""
    }
}
