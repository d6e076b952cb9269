package app.exif

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.ImageSourceItem
import app.sources.CameraSource
import app.sources.ImageDirectorySource
import app.sources.ImageFileSource
import app.sources.ImageFilesSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Keeps the order of the main screen's image sources.
 */
class ImageSourcesRepository(
    private val dataStore: DataStore<Preferences>,
    private val dispatcher: CoroutineDispatcher,
) {
    private val order = stringPreferencesKey("image_sources")
    private val sources = listOf(ImageFileSource, ImageFilesSource, ImageDirectorySource, CameraSource)

    suspend fun getImageSources(): List<ImageSourceItem> = withContext(dispatcher) {
        val keys = dataStore.data.first()[order]?.split(',') ?: return@withContext sources
        keys.mapNotNull { key -> sources.firstOrNull { it.key == key } }
    }

    suspend fun putImageSources(imageSources: List<*>) = withContext(dispatcher) {
        runCatching {
            dataStore.edit { it[order] = imageSources.joinToString(",") { item -> (item as ImageSourceItem).key } }
        }
    }
}
