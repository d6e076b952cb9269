/*
 * Shows one card per image source in a RecyclerView list. Each card gets its icon, its title and a
 * tag holding that title, chosen by comparing the item's key with the keys of three source
 * singletons, and any other key falls back to the camera entry. Holders are built from the
 * item_image_source layout through a hand-written view lookup. Each holder receives the fragment
 * and the height predicate, so the adapter itself keeps no other state.
 */
package app.mainscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.none.tom.exiferaser.R;
import com.none.tom.exiferaser.main.ui.MainFragment;

import app.databinding.ItemImageSourceBinding;
import app.diff.ItemDiffCallback;
import app.model.ImageSourceItem;
import app.sources.ImageDirectorySource;
import app.sources.ImageFileSource;
import app.sources.ImageFilesSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageSourceAdapter extends ListAdapter {
    /**
     * The adapter never calls this itself. It passes it unchanged to every ImageViewHolder it
     * creates.
     */
    public final Function1<Integer, Boolean> isHeightAtLeastBreakpoint;
    public final MainFragment fragment;

    public ImageSourceAdapter(MainFragment fragment, Function1<Integer, Boolean> isHeightAtLeastBreakpoint) {
        // ListAdapter uses this callback to diff old and new lists when a list is submitted.
        super(new ItemDiffCallback(1));
        this.fragment = fragment;
        this.isHeightAtLeastBreakpoint = isHeightAtLeastBreakpoint;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        ItemImageSourceBinding binding = ((ImageViewHolder) holder).binding;
        List currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");

        // getOrNull gives null for a position outside the current list. A null item then has a
        // null key and falls through to the camera branch.
        ImageSourceItem item = (ImageSourceItem) CollectionsKt.getOrNull(currentList, position);
        String sourceType = item != null ? item.key : null;

        // areEqual is null-safe, so a null key simply fails all three tests.
        if (Intrinsics.areEqual(sourceType, ImageFileSource.INSTANCE.key)) {
            MaterialTextView title = binding.method;
            binding.image.setImageResource(R.drawable.ic_image);
            title.setText(R.string.image_file);
            // The tag is the resolved title string, not the resource id, so it follows the current
            // locale.
            binding.card.setTag(title.getText());
        } else if (Intrinsics.areEqual(sourceType, ImageFilesSource.INSTANCE.key)) {
            binding.image.setImageResource(R.drawable.ic_photo_library);
            MaterialTextView title = binding.method;
            title.setText(R.string.image_files);
            binding.card.setTag(title.getText());
        } else if (Intrinsics.areEqual(sourceType, ImageDirectorySource.INSTANCE.key)) {
            binding.image.setImageResource(R.drawable.ic_photo_album);
            MaterialTextView title = binding.method;
            title.setText(R.string.image_directory);
            binding.card.setTag(title.getText());
        } else {
            binding.image.setImageResource(R.drawable.ic_camera);
            MaterialTextView title = binding.method;
            title.setText(R.string.camera);
            binding.card.setTag(title.getText());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_source, parent, false);
        // missingViewId tracks the id being looked up, so the error names the first view that is missing.
        int missingViewId = R.id.image;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            // The root of the layout is the card, so the same view fills both the root and the
            // card slot of the binding.
            MaterialCardView cardView = (MaterialCardView) view;
            missingViewId = R.id.method;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.method);
            if (textView != null) {
                ItemImageSourceBinding binding = new ItemImageSourceBinding(cardView, imageView, cardView, textView);
                return new ImageViewHolder(binding, this.fragment, this.isHeightAtLeastBreakpoint);
            }
        }
        // Reached when either child is missing. The message names the id that was being looked up
        // when the lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }
}
