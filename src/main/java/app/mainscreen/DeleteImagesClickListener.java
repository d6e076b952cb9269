package app.mainscreen;

import android.view.View;

import com.none.tom.exiferaser.main.ui.DeleteCameraImagesFragment;

import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * Action 0 sends the delete flag as true and then dismisses. Any other action only dismisses.
 */
public final class DeleteImagesClickListener implements View.OnClickListener {
    public final DeleteCameraImagesFragment fragment;

    public final int action;
    public DeleteImagesClickListener(DeleteCameraImagesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final DeleteCameraImagesFragment fragment = this.fragment;
                // The same string is both the request key and the bundle key.
                // DispatchingFunction reads this boolean under that key.
                fragment.getParentFragmentManager()
                        .setFragmentResult(
                                "com.example.exiferaser.CAM_CAMERA_IMAGE_DELETE",
                                BundleKt.bundleOf(
                                        new Pair[]{
                                                new Pair(
                                                        "com.example.exiferaser.CAM_CAMERA_IMAGE_DELETE",
                                                        true
                                                )
                                        }
                                )
                        );
                fragment.dismiss();
                break;
            // No flag is sent, so the result handler's delete path never runs.
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
