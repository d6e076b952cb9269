/*
 * Tells the list differ when two rows are one item and when one has changed; kinds other than 1
 * fall back to plain equality.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.ImageSourceItem

/**
 * Kind 1 compares image source items: the same item by key, the same contents by equality.
 */
class ItemDiffCallback(private val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = when (kind) {
        1 -> (oldItem as ImageSourceItem).key == (newItem as ImageSourceItem).key
        else -> oldItem == newItem
    }

    /**
     * ImageSourceItem equality goes by key alone, so an item with an unchanged key also counts as
     * unchanged content.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
}
