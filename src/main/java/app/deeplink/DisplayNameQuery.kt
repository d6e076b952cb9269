package app.deeplink

import common.SingleDocument
import support.ViewUtils
import util.isNotNullOrEmpty

internal class DisplayNameQuery(private val settings: FileSettingsRepository, private val variant: Int) {
    suspend fun invoke(): String {
        // Variant 0 reads the open URI; any other variant reads the save URI.
        val uri = if (variant == 0) settings.resolveOpenUri() else settings.resolveSaveUri()
        if (!uri.isNotNullOrEmpty()) {
            throw IllegalStateException(if (variant == 0) "defaultOpenPath is null or empty" else "defaultSavePath is null or empty")
        }
        val info = SingleDocument.fromUri(settings.context, uri)
        val queryString = ViewUtils.queryString(info.context, info.uri, "_display_name")
        // A missing display name becomes an empty string, not null.
        return queryString ?: ""
    }
}
