/*
 * Exercises FileSettingsRepository against a real preferences DataStore file in a temporary folder
 * and a Robolectric content provider registered under the "docs" authority. The nested Provider
 * fakes every document: queries return its current number of rows and deletes report that number,
 * so a test changes what the repository sees by setting rows before a call. Settings, document
 * deletion and naming, persistable grants and the stored default paths are each checked through
 * the repository's public calls. Dispatchers.Unconfined keeps the repository's work on the test's
 * own thread inside runBlocking.
 */
package app.deeplink

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.theme.ThemeDefaults
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileSettingsRepositoryTest {
    /** Answers every query with [rows] rows of "<column><row>" and every delete with [rows]. */
    class Provider : ContentProvider() {
        /**
         * Shared by query and delete; tests set it to 0 to make a document look gone and a delete
         * remove nothing.
         */
        var rows = 1
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(p).apply { repeat(rows) { row -> addRow(p!!.map { "$it$row" }) } }
        override fun delete(uri: Uri, s: String?, a: Array<String>?): Int =
            if (uri.lastPathSegment == "bad") throw IllegalStateException() else rows
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @get:Rule val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private val resolver = context.contentResolver
    private val provider = Robolectric.setupContentProvider(Provider::class.java, "docs")
    private val tree = Uri.parse("content://docs/tree/a")
    /**
     * Lazy so that folder.root is first read inside a test, after the TemporaryFolder rule has
     * created the directory; each test thus gets a fresh, empty DataStore file.
     */
    private val repository by lazy {
        val file = File(folder.root, "settings.preferences_pb")
        FileSettingsRepository(context, PreferenceDataStoreFactory.create { file }, Dispatchers.Unconfined)
    }

    @Test
    fun settingsAreStoredAndUnsetKeysGiveDefaults() = runBlocking {
        // A fresh file holds no keys, so every getter returns its default.
        assertEquals(ThemeDefaults.NIGHT_MODE, repository.getNightMode())
        assertEquals(Uri.EMPTY, repository.getDefaultPathOpen())
        assertEquals("", repository.getDefaultDisplayNameSuffix())
        assertFalse(repository.isAutoDelete())

        assertTrue(repository.setNightMode(2).isSuccess)
        repository.setAutoDelete(true)
        repository.setDefaultDisplayNameSuffix("_clean")
        assertEquals(2, repository.getNightMode())
        assertTrue(repository.isAutoDelete())
        assertEquals("_clean", repository.getDefaultDisplayNameSuffix())
        // A key never written still reads as its default after other keys are stored.
        assertFalse(repository.isRandomizeFileNames())
    }

    @Test
    fun deleteCountsRowsAndNameReadsFirstRow() = runBlocking {
        val file = Uri.parse("content://docs/file")
        // With one row reported, the delete counts as done and the call succeeds with true.
        assertEquals(true, repository.deleteDocument(resolver, file, false, false).getOrNull())
        assertTrue(repository.deleteDocument(resolver, Uri.parse("content://docs/bad"), false, true).isFailure)
        assertEquals("_display_name0", repository.getDisplayName(resolver, file))

        provider.rows = 0
        // With no row removed the call gives false, unless its fourth argument is true, which
        // accepts zero rows as success.
        assertEquals(false, repository.deleteDocument(resolver, file, false, false).getOrNull())
        assertEquals(true, repository.deleteDocument(resolver, file, false, true).getOrNull())
        // An empty query gives no name; the fallback flag takes the Uri's last path segment
        // instead.
        assertEquals(null, repository.getDisplayName(resolver, file))
        assertEquals("file", repository.getDisplayName(resolver, file, fallbackToLastSegment = true))
    }

    @Test
    fun permissionsAreTakenCheckedAndReleased() = runBlocking {
        assertTrue(repository.takePersistablePermissions(resolver, tree).isSuccess)
        assertTrue(repository.hasPersistablePermissions(resolver, tree))
        // takePersistablePermissions with no further argument grants read access only, so a check
        // that asks for write fails.
        assertFalse(repository.hasPersistablePermissions(resolver, tree, writeAccess = true))
        assertTrue(repository.releasePersistablePermissions(resolver, tree).isSuccess)
        assertFalse(repository.hasPersistablePermissions(resolver, tree))
    }

    @Test
    fun defaultPathsAreValidated() = runBlocking {
        assertTrue(repository.validateDefaultPathOpen().isFailure)
        assertEquals("", repository.getDefaultPathOpenName())

        // Storing a path takes its grant; the open path needs read, the save path also write.
        assertTrue(repository.setDefaultPathOpen(tree, Uri.EMPTY).isSuccess)
        assertEquals(tree, repository.getDefaultPathOpen())
        assertEquals(tree, repository.validateDefaultPathOpen().getOrNull())
        assertEquals("_display_name0", repository.getDefaultPathOpenName())
        repository.setDefaultPathSave(tree, Uri.EMPTY)
        assertTrue(repository.validateDefaultPathSave().isSuccess)
        // Dropping the grant with write and taking it again without it leaves a read-only grant,
        // enough for the open path but not for the save path.
        repository.releasePersistablePermissions(resolver, tree, writeAccess = true)
        repository.takePersistablePermissions(resolver, tree)
        assertTrue(repository.validateDefaultPathOpen().isSuccess)
        assertTrue(repository.validateDefaultPathSave().isFailure)

        // A new path releases the grant of the one it replaces.
        val other = Uri.parse("content://docs/tree/b")
        repository.setDefaultPathOpen(other, tree)
        assertFalse(repository.hasPersistablePermissions(resolver, tree))
        assertTrue(repository.hasPersistablePermissions(resolver, other))

        // A document that is gone fails and loses its grant.
        provider.rows = 0
        assertTrue(repository.validateDefaultPathOpen().isFailure)
        assertFalse(repository.hasPersistablePermissions(resolver, other))
    }
}
