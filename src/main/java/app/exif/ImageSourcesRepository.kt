/*
 * Turns the list of image sources into comma-joined keys in DataStore and back, running both
 * directions on the given dispatcher.
 */
package app.exif

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.ImageSourceItem
import app.sources.imageSources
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

    suspend fun getImageSources(): List<ImageSourceItem> = withContext(dispatcher) {
        // With nothing stored, the default imageSources list is returned; unknown keys are
        // dropped, so with known keys a and b, "b,x,a" yields the b and a items in that order, and
        // a stored empty text gives an empty list.
        val keys = dataStore.data.first()[order]?.split(',') ?: return@withContext imageSources
        keys.mapNotNull { key -> imageSources.firstOrNull { it.key == key } }
    }

    suspend fun putImageSources(imageSources: List<*>) = withContext(dispatcher) {
        // Failures, including an element that is not an ImageSourceItem failing its cast, come
        // back as a failed Result instead of being thrown.
        runCatching {
            dataStore.edit { it[order] = imageSources.joinToString(",") { item -> (item as ImageSourceItem).key } }
        }
    }
}
