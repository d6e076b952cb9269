package app.mainscreen;

import a2.g2_2;
import a2.x0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.main.ui.MainFragment;

import app.diff.ItemDiffCallback;
import app.model.ImageSourceItem;
import app.sources.ImageDirectorySource;
import app.sources.ImageFileSource;
import app.sources.ImageFilesSource;

import kotlin.jvm.internal.Intrinsics;

import m.a0_2;
import n7.d_2;
import z5.h_2;

import androidx.appcompat.view.e_2;

import java.util.List;

/**
 * One card per image source item. The item's key picks the icon and the title.
 */
public final class ImageSourceAdapter extends x0_2 {
    public final ImageSourceListener listener;
    public final MainFragment fragment;

    public ImageSourceAdapter(MainFragment fragment, ImageSourceListener listener) {
        super(new ItemDiffCallback(1));
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void d(g2_2 holder, int position) {
        e_2 binding = ((ImageViewHolder) holder).binding;
        List currentList = d.f;
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");

        // The item may be null. Its key is then null, which matches none of the sources and falls
        // through to the camera entry.
        ImageSourceItem item = (ImageSourceItem) h_2.l0(position, currentList);
        String sourceType = item != null ? item.key : null;

        // areEqual accepts a null sourceType without throwing.
        if (Intrinsics.areEqual(sourceType, ImageFileSource.INSTANCE.key)) {
            a0_2 image = (ShapeableImageView) binding.l;
            MaterialTextView title = (MaterialTextView) binding.i;
            image.setImageResource(R.drawable.ic_image);
            // The card tag below copies the title just set, so setText must come first.
            title.setText(R.string.image_file);
            ((MaterialCardView) binding.j).setTag(title.getText());
        } else if (Intrinsics.areEqual(sourceType, ImageFilesSource.INSTANCE.key)) {
            ((ShapeableImageView) binding.l).setImageResource(R.drawable.ic_photo_library);
            MaterialTextView title = (MaterialTextView) binding.i;
            title.setText(R.string.image_files);
            ((MaterialCardView) binding.j).setTag(title.getText());
        } else if (Intrinsics.areEqual(sourceType, ImageDirectorySource.INSTANCE.key)) {
            ((ShapeableImageView) binding.l).setImageResource(R.drawable.ic_photo_album);
            MaterialTextView title = (MaterialTextView) binding.i;
            title.setText(R.string.image_directory);
            ((MaterialCardView) binding.j).setTag(title.getText());
        } else {
            ((ShapeableImageView) binding.l).setImageResource(R.drawable.ic_camera);
            // Any other key, null included, shows the camera entry.
            MaterialTextView title = (MaterialTextView) binding.i;
            title.setText(R.string.camera);
            ((MaterialCardView) binding.j).setTag(title.getText());
        }
    }

    @Override
    public final g2_2 e(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_source, parent, false);
        // i tracks the id being looked up, so the error names the first view that is missing.
        int i = R.id.image;
        ShapeableImageView imageView = (ShapeableImageView) d_2.r(view, R.id.image);
        if (imageView != null) {
            // The inflated root is itself the card, so the same view is passed twice to the
            // binding.
            MaterialCardView cardView = (MaterialCardView) view;
            i = R.id.method;
            MaterialTextView textView = (MaterialTextView) d_2.r(view, R.id.method);
            if (textView != null) {
                e_2 binding = new e_2(cardView, imageView, cardView, textView, 12);
                MainFragment fragment = this.fragment;
                ImageSourceListener listener = this.listener;
                return new ImageViewHolder(binding, fragment, listener);
            }
        }
        // Reached only when the image or the method view is absent from the layout.
        String missingId = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(missingId);
    }
}
