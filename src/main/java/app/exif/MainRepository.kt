/*
 * Creates an empty camera photo file with a FileProvider Uri for it, and keeps taken photos' Uris
 * as one newline-separated DataStore text that is read, parsed and removed as a whole.
 */
package app.exif

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Makes the files the camera saves its photos to and keeps the Uris of the photos it took.
 */
class MainRepository(
    private val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val dispatcher: CoroutineDispatcher,
) {
    private val cameraImages = stringPreferencesKey("camera_images")

    suspend fun newCameraImageUri(): Uri = withContext(dispatcher) {
        // createNewFile returns false when a file with this millisecond name already exists; the
        // Uri is returned either way.
        val file = File(context.filesDir, "camera").apply { mkdirs() }.let { File(it, "IMG_${System.currentTimeMillis()}.jpg") }
        file.createNewFile()
        // The authority must match a FileProvider declared for the app; getUriForFile throws if no
        // provider path covers this file.
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    suspend fun putCameraImage(uri: Uri) {
        dataStore.edit { it[cameraImages] = it[cameraImages].orEmpty() + "$uri\n" }
    }

    /**
     * The trailing newline leaves an empty last line, dropped here; "a\nb\n" gives two Uris.
     */
    suspend fun getCameraImages(): List<Uri> =
        dataStore.data.first()[cameraImages].orEmpty().lines().filter { it.isNotEmpty() }.map(Uri::parse)

    suspend fun clearCameraImages() {
        dataStore.edit { it.remove(cameraImages) }
    }
}
