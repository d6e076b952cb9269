/*
 * Every call first clears the repository's database store, then keeps each Uri through
 * UriSyncAction, so only the latest pick survives.
 */
package app.exif

import android.net.Uri
import app.deeplink.UriSyncAction
import app.settings.SettingsStore

/**
 * Keeps the picked images: each call replaces the kept selection with the given Uris.
 */
object Exif {
    suspend fun readExifData(uri: Uri, repository: ExifRepository, isFromCamera: Boolean) {
        repository.database.clear()
        keep(uri, isFromCamera, repository.database)
    }

    suspend fun writeExifData(uris: List<Uri>, repository: ExifRepository) {
        repository.database.clear()
        // Uris are kept in list order; an empty list leaves the store cleared with nothing kept.
        uris.forEach { keep(it, false, repository.database) }
    }

    /**
     * The UriSyncAction is invoked as a suspend function taking the store, which needs this
     * unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun keep(uri: Uri, isFromCamera: Boolean, store: SettingsStore) {
        (UriSyncAction(uri, isFromCamera, null, 6) as suspend (SettingsStore) -> Any?).invoke(store)
    }

    /** The kind of the kept selection's entries. */
    const val SELECTION = 4
}
