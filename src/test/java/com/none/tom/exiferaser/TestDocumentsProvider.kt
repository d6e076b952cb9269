package com.none.tom.exiferaser

import android.Manifest
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.DocumentsProvider
import org.robolectric.Robolectric
import java.io.File

/** Documents in the app's files (directory docs), for the pickers and the settings' paths. */
class TestDocumentsProvider : DocumentsProvider() {
    private val root get() = File(context!!.filesDir, "docs").apply { mkdirs() }
    private fun file(id: String) = if (id == "root") root else File(root, id)
    private fun cursor() = MatrixCursor(arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS))
    private fun MatrixCursor.add(file: File) = apply {
        if (!file.exists()) return@apply
        val type = if (file.isDirectory) Document.MIME_TYPE_DIR else mapOf("jpg" to "image/jpeg", "png" to "image/png")[file.extension] ?: "text/plain"
        addRow(arrayOf(if (file == root) "root" else file.relativeTo(root).path, file.name, type, Document.FLAG_SUPPORTS_COPY or Document.FLAG_SUPPORTS_DELETE))
    }

    override fun onCreate() = true
    override fun queryRoots(projection: Array<String>?) = MatrixCursor(arrayOf("root_id", "document_id")).apply { addRow(arrayOf("root", "root")) }
    override fun queryDocument(documentId: String, projection: Array<String>?) = cursor().add(file(documentId))
    override fun queryChildDocuments(parentId: String, projection: Array<String>?, sortOrder: String?) =
        cursor().apply { file(parentId).listFiles()!!.sorted().forEach { add(it) } }
    override fun openDocument(documentId: String, mode: String, signal: CancellationSignal?): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode))
    override fun isChildDocument(parentId: String, documentId: String) = true
    override fun deleteDocument(documentId: String) { file(documentId).delete() }
    override fun copyDocument(sourceId: String, targetParentId: String): String {
        val source = file(sourceId)
        source.copyTo(File(file(targetParentId), source.name))
        return File(file(targetParentId), source.name).relativeTo(root).path
    }

    companion object {
        const val AUTHORITY = "com.none.tom.exiferaser.documents"

        fun register(): File {
            val info = ProviderInfo().apply {
                authority = AUTHORITY
                exported = true
                grantUriPermissions = true
                readPermission = Manifest.permission.MANAGE_DOCUMENTS
                writePermission = Manifest.permission.MANAGE_DOCUMENTS
            }
            return Robolectric.buildContentProvider(TestDocumentsProvider::class.java).create(info).get().root
        }

        fun document(path: String): Uri = DocumentsContract.buildDocumentUri(AUTHORITY, path)
        fun tree(path: String): Uri = DocumentsContract.buildTreeDocumentUri(AUTHORITY, path)
    }
}
