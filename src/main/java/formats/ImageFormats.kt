/*
 * A singleton holding three MIME types, each wrapped in a Format.
 */
package formats

/**
 * The image formats the app reads and writes, in the order the pickers offer them.
 */
object ImageFormats {
    class Format(val mimeType: String)

    val supported = listOf(Format("image/jpeg"), Format("image/png"), Format("image/webp"))
}
