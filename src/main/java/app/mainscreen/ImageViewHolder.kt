/*
 * Sizes an image-source list item's icon and picks its label style from a height breakpoint
 * predicate, then wires the card's click to an ImageSourceClickListener.
 */
package app.mainscreen

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemImageSourceBinding
import com.none.tom.exiferaser.R
import com.none.tom.exiferaser.main.ui.MainFragment

class ImageViewHolder(
    @JvmField val binding: ItemImageSourceBinding,
    val fragment: MainFragment,
    isHeightAtLeastBreakpoint: @JvmSuppressWildcards Function1<Int, Boolean>
) : RecyclerView.ViewHolder(binding.root)
{
    init {
        binding.image.layoutParams.apply {
            // The checks run from largest to smallest and the first true one wins, so a height
            // passing 900 gets the expanded icon even though it also passes 480.
            val iconSize = itemView.context.resources.getDimension(when {
                isHeightAtLeastBreakpoint(900) -> R.dimen.icon_expanded
                isHeightAtLeastBreakpoint(480) -> R.dimen.icon_medium
                else -> R.dimen.icon_compact
            }).toInt()
            width = iconSize
            height = iconSize
            // Reassigning the layout params makes the view apply the changed width and height.
            binding.image.layoutParams = this
        }
        binding.method.setTextAppearance(
            when {
                isHeightAtLeastBreakpoint(900) -> R.style.TextAppearance_Material3_BodyLarge_Emphasized
                isHeightAtLeastBreakpoint(480) -> R.style.TextAppearance_Material3_BodyMedium_Emphasized
                else -> R.style.TextAppearance_Material3_BodySmall_Emphasized
            }
        )
        binding.card.setOnClickListener(ImageSourceClickListener(4, this))
    }
}
