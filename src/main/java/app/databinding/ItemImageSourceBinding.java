/*
 * Holds the already found views of one image source card, so an adapter can reach them without
 * looking them up again.
 */
package app.databinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The views of an image source card (layout item_image_source): the card is its root.
 */
public final class ItemImageSourceBinding {
    public final MaterialCardView root;
    public final ShapeableImageView image;
    public final MaterialCardView card;
    public final MaterialTextView method;

    /**
     * Stores the views exactly as passed, with no lookup and no null check, so the caller decides
     * which view fills each field.
     */
    public ItemImageSourceBinding(MaterialCardView root, ShapeableImageView image, MaterialCardView card, MaterialTextView method) {
        this.root = root;
        this.image = image;
        this.card = card;
        this.method = method;
    }
}
