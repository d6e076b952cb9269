/*
 * Looks up the clicked card's item and opens its source by the item's index in the default
 * imageSources list, not by the row position, so reordered rows still open the matching source;
 * other kinds do nothing.
 */
package app.mainscreen

import android.view.View
import app.model.ImageSourceItem
import app.sources.imageSources

/**
 * Kind 4: a click on an image source card opens that source's picker, as its button does.
 */
class ImageSourceClickListener(private val kind: Int, private val holder: ImageViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val adapter = holder.bindingAdapter as? ImageSourceAdapter ?: return
                // A holder no longer bound has position -1, which gives no item here, so the click
                // is ignored.
                val item = adapter.currentList.getOrNull(holder.bindingAdapterPosition) as? ImageSourceItem ?: return
                val id = imageSources.indexOf(item)
                MainButtonClickListener(holder.fragment, id).onClick(view)
            }
        }
    }
}
