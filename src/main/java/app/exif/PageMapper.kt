/*
 * Filtering keeps the entries' order; no match gives null instead of an empty list, so callers
 * must handle null.
 */
package app.exif

import android.net.Uri
import app.settings.SelectionEntry

/**
 * Picks the Uris of the entries kept under one page (entry kind); null when there are none.
 */
class PageMapper {
    fun map(entries: List<SelectionEntry>, page: Int): List<Uri>? =
        entries.filter { it.kind == page }.map { Uri.parse(it.uri) }.ifEmpty { null }
}
