package app.support

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/**
 * Copies the source document into the target directory; gives the new document's Uri.
 */
fun copyDocument(source: Uri, context: Context, target: Uri): Uri? =
    DocumentsContract.copyDocument(context.contentResolver, source, target)
