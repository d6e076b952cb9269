package app.mainscreen;

import android.view.View;

import com.none.tom.exiferaser.main.ui.DeleteCameraImagesFragment;
import com.none.tom.exiferaser.main.ui.MainFragment;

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
                // The same string is both the request key and the bundle key.
                // DispatchingFunction reads this boolean under that key.
                this.fragment.getParentFragmentManager()
                        .setFragmentResult(
                                MainFragment.DELETE_CAMERA_IMAGES,
                                BundleKt.bundleOf(
                                        new Pair[]{
                                                new Pair(
                                                        MainFragment.DELETE_CAMERA_IMAGES,
                                                        true
                                                )
                                        }
                                )
                        );
                this.fragment.dismiss();
                break;
            // No flag is sent, so the result handler's delete path never runs.
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
