/*
 * Equality, hash and text all come from key alone, so two items with one key count as equal.
 */
package app.model

import java.io.Serializable

/**
 * One source the main screen offers images from, named by its key.
 */
open class ImageSourceItem(@JvmField val key: String) : Serializable {
    override fun equals(other: Any?) = other is ImageSourceItem && other.key == key

    override fun hashCode() = key.hashCode()

    override fun toString() = key
}
