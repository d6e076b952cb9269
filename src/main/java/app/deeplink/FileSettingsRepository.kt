/*
 * Stores file-handling preferences in a Preferences DataStore and performs document lookups,
 * deletes, copies, moves and persisted URI grant work through the ContentResolver and
 * DocumentsContract. Each getter reads only the first snapshot of dataStore.data, and most of them
 * swap a read error for empty preferences, so an unset or unreadable value gives the getter's
 * default. Writes and resolver calls switch to the injected dispatcher and are wrapped in
 * runCatching, so callers get a Result instead of a thrown exception. The path setters, path
 * validators, name lookups and grant helpers hand this repository and an integer to separate
 * helper types, and cast what those return.
 */
package app.deeplink

import android.content.ContentResolver
import android.content.Context
import android.content.UriPermission
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.theme.ThemeDefaults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The properties are public, so the helper objects built with this@FileSettingsRepository can
 * reach the keys, store and dispatcher. In the code here, context is used only for its
 * contentResolver.
 */
class FileSettingsRepository(
    val context: Context,
    val dataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * Each string is the name under which the value is saved on disk. Renaming one leaves the old
     * value stored under the old name, and the getter falls back to its default.
     */
    val randomizeFileNames = booleanPreferencesKey("randomize_file_names")
    val defaultPathOpen = stringPreferencesKey("default_path_open")
    val defaultPathSave = stringPreferencesKey("default_path_save")
    val autoDelete = booleanPreferencesKey("auto_delete")
    val imageOrientation = booleanPreferencesKey("image_orientation")
    val imageShareByDefault = booleanPreferencesKey("image_share_by_default")
    val defaultDisplayNameSuffix = stringPreferencesKey("default_display_name_suffix")
    val legacyImageSelection = booleanPreferencesKey("legacy_image_selection")
    val savePathSelectionSkip = booleanPreferencesKey("save_path_selection_skip")
    /**
     * This is the only Int key. getNightMode substitutes ThemeDefaults.NIGHT_MODE when it is
     * missing.
     */
    val nightMode = intPreferencesKey("night_mode")

    /**
     * A stored string goes through Uri.parse. A missing key or a failed read both end as
     * Uri.EMPTY, so callers cannot tell the two apart.
     */
    suspend fun getDefaultPathOpen(): Uri =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[defaultPathOpen]?.let(Uri::parse) }
            .first() ?: Uri.EMPTY

    suspend fun getDefaultPathSave(): Uri =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[defaultPathSave]?.let(Uri::parse) }
            .first() ?: Uri.EMPTY

    /**
     * Queries only the display name column, so the cursor holds one column at index 0.
     */
    suspend fun getDisplayName(
        resolver: ContentResolver,
        uri: Uri,
        fallbackToLastSegment: Boolean = false,
    ): String? = withContext(dispatcher) {
        // A null cursor or a cursor with no rows both give a null name. The use block closes the
        // cursor either way.
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
        name ?: if (fallbackToLastSegment) uri.lastPathSegment else null
    }

    /**
     * isDocument selects DocumentsContract deletion for document URIs and a plain ContentResolver
     * delete for other URIs.
     */
    suspend fun deleteDocument(
        resolver: ContentResolver,
        uri: Uri,
        isDocument: Boolean,
        ignoreMissing: Boolean,
    ): Result<Boolean> = withContext(dispatcher) {
        runCatching {
            val deleted = if (isDocument) {
                DocumentsContract.deleteDocument(resolver, uri)
            } else {
                // A positive row count counts as deleted. A count of 0 means nothing matched the
                // URI.
                resolver.delete(uri, null, null) > 0
            }
            // With ignoreMissing true, the result is success(true) even when nothing was removed.
            // With it false, a 0-row delete gives success(false). A thrown exception gives a
            // failure in both cases.
            deleted || ignoreMissing
        }
    }

    /**
     * An unset suffix or a failed read gives an empty string.
     */
    suspend fun getDefaultDisplayNameSuffix(): String =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[defaultDisplayNameSuffix] }
            .first() ?: ""

    /**
     * There is no catch step here, so an exception from reading the store propagates out of
     * first() to the caller. Only a missing key falls back to the theme default.
     */
    suspend fun getNightMode(): Int =
        dataStore.data
            .map { preferences -> preferences[nightMode] }
            .first() ?: ThemeDefaults.NIGHT_MODE

    /**
     * Lists the URI grants this app has persisted, read on the dispatcher.
     */
    suspend fun getPersistedUriPermissions(): List<UriPermission> = withContext(dispatcher) {
        context.contentResolver.persistedUriPermissions
    }

    /**
     * Removing the key makes getDefaultPathOpen return Uri.EMPTY again. Removing a key that is
     * absent leaves the store unchanged.
     */
    suspend fun resetDefaultPathOpen(): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences.remove(defaultPathOpen) } }
    }

    suspend fun resetDefaultPathSave(): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences.remove(defaultPathSave) } }
    }

    /**
     * Comparing with == true turns a missing key, which is null, into false. The same pattern is
     * used by every Boolean getter below.
     */
    suspend fun isRandomizeFileNames(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[randomizeFileNames] }
            .first() == true

    suspend fun isAutoDelete(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[autoDelete] }
            .first() == true

    suspend fun getImageOrientation(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[imageOrientation] }
            .first() == true

    suspend fun isImageShareByDefault(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[imageShareByDefault] }
            .first() == true

    suspend fun isLegacyImageSelection(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[legacyImageSelection] }
            .first() == true

    suspend fun isSavePathSelectionSkip(): Boolean =
        dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { preferences -> preferences[savePathSelectionSkip] }
            .first() == true

    /**
     * On success, the Result holds the Preferences snapshot that dataStore.edit returns after the
     * change.
     */
    @JvmName("setRandomizeFileNames")
    suspend fun setRandomizeFileNames(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences[randomizeFileNames] = value } }
    }

    @JvmName("setDefaultDisplayNameSuffix")
    suspend fun setDefaultDisplayNameSuffix(suffix: String): Result<Preferences> = withContext(dispatcher) {
        // A prebuilt transform object, given this repository and the suffix, is passed to edit
        // after a cast to the suspend editor type. If the cast fails, the ClassCastException is
        // caught by runCatching and returned as a failure.
        runCatching { dataStore.edit(UriPairSyncAction(this@FileSettingsRepository, suffix, null, 2) as suspend (MutablePreferences) -> Unit) }
    }

    @JvmName("setNightMode")
    suspend fun setNightMode(mode: Int): Result<Unit> = withContext(dispatcher) {
        // getOrThrow rethrows the helper's failure, and runCatching captures it again, so the
        // caller receives that same exception inside a failed Result.
        runCatching { DispatchedJob(this@FileSettingsRepository, mode).invoke().getOrThrow() }
    }

    @JvmName("moveDocument")
    suspend fun moveDocument(sourceUri: Uri, targetUri: Uri): Result<Uri?> = withContext(dispatcher) {
        runCatching {
            val resolver = context.contentResolver
            // copyDocument returns the Uri of the new document, or null when nothing was copied.
            val copied = DocumentsContract.copyDocument(resolver, sourceUri, targetUri)
            // The source is only removed once the copy exists
            if (copied != null) {
                DocumentsContract.deleteDocument(resolver, sourceUri)
            }
            // The caller receives the copy's Uri. A null result means the source was left in
            // place.
            copied
        }
    }

    @JvmName("copyDocument")
    suspend fun copyDocument(sourceUri: Uri, targetUri: Uri): Result<Uri?> = withContext(dispatcher) {
        // Copies the document without touching the source. The result is null if the provider made
        // no copy.
        runCatching { DocumentsContract.copyDocument(context.contentResolver, sourceUri, targetUri) }
    }

    @JvmName("setAutoDelete")
    suspend fun setAutoDelete(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences[autoDelete] = value } }
    }

    @JvmName("setImageOrientation")
    suspend fun setImageOrientation(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences[imageOrientation] = value } }
    }

    @JvmName("setImageShareByDefault")
    suspend fun setImageShareByDefault(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences[imageShareByDefault] = value } }
    }

    @JvmName("setLegacyImageSelection")
    suspend fun setLegacyImageSelection(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences[legacyImageSelection] = value } }
    }

    @JvmName("setSavePathSelectionSkip")
    suspend fun setSavePathSelectionSkip(value: Boolean): Result<Preferences> = withContext(dispatcher) {
        runCatching { dataStore.edit { preferences -> preferences[savePathSelectionSkip] = value } }
    }

    suspend fun queryFileInfo(
        resolver: ContentResolver,
        uri: Uri,
        includeSize: Boolean = true,
        includeMeta: Boolean = false,
    ): Result<Map<String, String?>> = withContext(dispatcher) {
        runCatching {
            // The display name is always requested. Size is on by default, and the MIME type only
            // when includeMeta is set.
            val columns = buildList {
                add(OpenableColumns.DISPLAY_NAME)
                if (includeSize) add(OpenableColumns.SIZE)
                if (includeMeta) add(MediaStore.MediaColumns.MIME_TYPE)
            }
            // The keys of the returned map are the requested column names themselves. For example,
            // the defaults give the display-name and size columns as keys.
            resolver.query(uri, columns.toTypedArray(), null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) {
                    // A URI with no matching row gives an empty map, not a map of nulls.
                    emptyMap()
                } else {
                    columns.associateWith { column ->
                        val index = cursor.getColumnIndex(column)
                        // A column the provider does not return maps to null, so the map still has
                        // one key for each requested column.
                        if (index >= 0) cursor.getString(index) else null
                    }
                }
            } ?: emptyMap()
        }
    }

    /**
     * The stored open path, once it is set, still exists and keeps its persisted read grant. A
     * path whose document is gone has its grant released.
     */
    @JvmName("validateDefaultPathOpen")
    suspend fun validateDefaultPathOpen(): Result<Uri> =
        withContext(dispatcher) { ProgressNotifier(this@FileSettingsRepository, 0, 2).invoke(this) } as Result<Uri>

    /**
     * The same checks for the stored save path, which also needs a persisted write grant.
     */
    @JvmName("validateDefaultPathSave")
    suspend fun validateDefaultPathSave(): Result<Uri> =
        withContext(dispatcher) { ProgressNotifier(this@FileSettingsRepository, 0, 3).invoke(this) } as Result<Uri>

    /**
     * Display names of the stored paths; an unset path or a failed lookup gives "".
     */
    suspend fun getDefaultPathOpenName(): String =
        withContext(dispatcher) { ProgressNotifier(this@FileSettingsRepository, 0, 0).invoke(this) } as String

    /**
     * Works like getDefaultPathOpenName but for the save path. The cast to String throws if the
     * helper returns anything else.
     */
    suspend fun getDefaultPathSaveName(): String =
        withContext(dispatcher) { ProgressNotifier(this@FileSettingsRepository, 0, 1).invoke(this) } as String

    /**
     * The block that runs on the dispatcher is a separate helper object, and its result is cast to
     * Result<Unit>. By default only read access is requested.
     */
    @JvmName("takePersistablePermissions")
    suspend fun takePersistablePermissions(
        resolver: ContentResolver,
        uri: Uri,
        readAccess: Boolean = true,
        writeAccess: Boolean = false,
    ): Result<Unit> = withContext(dispatcher, PersistableFlagsLambda(readAccess, writeAccess, resolver, uri, 0)) as Result<Unit>

    /**
     * Counterpart of takePersistablePermissions. The same helper type is built with the same
     * arguments but a different integer.
     */
    suspend fun releasePersistablePermissions(
        resolver: ContentResolver,
        uri: Uri,
        readAccess: Boolean = true,
        writeAccess: Boolean = false,
    ): Result<Unit> = withContext(dispatcher, PersistableFlagsLambda(readAccess, writeAccess, resolver, uri, 1)) as Result<Unit>

    /**
     * True when a persisted grant for uri gives read access, and write access when asked for.
     */
    suspend fun hasPersistablePermissions(resolver: ContentResolver, uri: Uri, writeAccess: Boolean = false): Boolean =
        withContext(dispatcher) {
            (PersistedUriPermissionCheck(resolver, uri, writeAccess, null) as suspend () -> Any?).invoke()
        } as Boolean

    /**
     * Takes persisted grants on newUri, releases those of oldUri when it is set, then stores
     * newUri. A failed take stores nothing.
     */
    suspend fun setDefaultPathOpen(newUri: Uri, oldUri: Uri): Result<Unit> = withContext(dispatcher) {
        // getOrThrow rethrows the helper's failure, and runCatching returns it to the caller as a
        // failure.
        runCatching { PersistablePermissionTask(newUri, this@FileSettingsRepository, oldUri, 0).invoke().getOrThrow() }
    }

    /**
     * Same flow as setDefaultPathOpen, applied to the save path.
     */
    suspend fun setDefaultPathSave(newUri: Uri, oldUri: Uri): Result<Unit> = withContext(dispatcher) {
        runCatching { PersistablePermissionTask(newUri, this@FileSettingsRepository, oldUri, 1).invoke().getOrThrow() }
    }
}
