package app.exif

import android.net.Uri
import app.settings.SettingsStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ExifRepository(
    val database: SettingsStore,
    val dispatcherDefault: CoroutineDispatcher,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Emits the first settings value mapped for the requested page, with mapping run on the
     * default dispatcher; a failed read or a null mapping result becomes an empty list.
     */
    suspend fun fetchPage(page: Int) = database.data().catch { }.map { PageMapper().map(it, page) }.flowOn(dispatcherDefault).firstOrNull() ?: listOf()
    /**
     * Read and write run on the IO dispatcher and return a Result instead of throwing.
     */
    suspend fun readExifData(uri: Uri, isFromCamera: Boolean) = withContext(ioDispatcher) { runCatching { Exif.readExifData(uri, this@ExifRepository, isFromCamera) } }
    suspend fun writeExifData(uris: List<Uri>) = withContext(ioDispatcher) { runCatching { Exif.writeExifData(uris, this@ExifRepository) } }
}
