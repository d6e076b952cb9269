/*
 * A test content provider that serves the documents contract from real files in a "docs" folder
 * under the app's files directory. Tests call register to install it through Robolectric and get
 * that folder back, then build Uris whose document IDs are paths relative to it. Queries, file
 * opens and copy or delete calls all map the ID to a File there, so all state lives on disk.
 */
package com.none.tom.exiferaser

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import org.robolectric.Robolectric
import java.io.File

/** Documents in the app's files (directory docs), answering the documents contract's Uris and calls. */
class TestDocumentsProvider : ContentProvider() {
    /**
     * The getter runs mkdirs on every access, so the folder exists again even after a test removes
     * it.
     */
    private val root get() = File(context!!.filesDir, "docs").apply { mkdirs() }
    private fun file(uri: Uri) = File(root, DocumentsContract.getDocumentId(uri))
    private fun MatrixCursor.add(file: File) = apply {
        // A missing file adds no row, so querying a deleted document gives an empty cursor.
        if (!file.exists()) return@apply
        // Extensions other than jpg and png fall back to text/plain, so "a.gif" is typed
        // text/plain.
        val type = if (file.isDirectory) Document.MIME_TYPE_DIR else mapOf("jpg" to "image/jpeg", "png" to "image/png")[file.extension] ?: "text/plain"
        newRow().add(Document.COLUMN_DOCUMENT_ID, file.relativeTo(root).path).add(Document.COLUMN_DISPLAY_NAME, file.name)
            .add(Document.COLUMN_MIME_TYPE, type).add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_COPY or Document.FLAG_SUPPORTS_DELETE)
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?) =
        MatrixCursor(projection ?: arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME)).apply {
            // A Uri ending in "children" lists the directory's entries sorted by path; its ID must
            // name an existing directory.
            if (uri.lastPathSegment == "children") file(uri).listFiles()!!.sorted().forEach { add(it) } else add(file(uri))
        }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val source = file(extras!!.getParcelable<Uri>("uri")!!)
        // Deleting does not return here; it falls through to the empty Bundle below.
        if (method == "android:deleteDocument") source.delete()
        if (method != "android:copyDocument") return Bundle()
        // The copy keeps the source name inside the target directory, and copyTo throws if that
        // file already exists.
        val target = File(file(extras.getParcelable<Uri>("android.content.extra.TARGET_URI")!!), source.name)
        source.copyTo(target)
        // The result's ID is relative to root, so copying "a.jpg" into "out" returns "out/a.jpg".
        return Bundle().apply { putParcelable("uri", document(target.relativeTo(root).path)) }
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        const val AUTHORITY = "com.none.tom.exiferaser.documents"

        fun register(): File = Robolectric.setupContentProvider(TestDocumentsProvider::class.java, AUTHORITY).root

        fun document(path: String): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, path)
        fun tree(path: String): Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, path)
    }
}
