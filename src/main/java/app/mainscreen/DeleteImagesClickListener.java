package app.mainscreen;

import android.view.View;

import com.none.tom.exiferaser.main.ui.DeleteCameraImagesFragment;

import a.a_2;
import kotlin.Pair;

/**
 * Action 0 sends the delete flag as true and then calls S(). Any other action only calls S().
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
                // The same string is both the bundle key and the second argument.
                // DispatchingFunction reads this boolean under that key.
                fragment.m()
                        .b0(
                                a_2.e(
                                        new Pair[]{
                                                new Pair(
                                                        "com.example.exiferaser.CAM_CAMERA_IMAGE_DELETE",
                                                        true
                                                )
                                        }
                                ),
                                "com.example.exiferaser.CAM_CAMERA_IMAGE_DELETE"
                        );
                fragment.S();
                break;
            // No flag is sent, so the result handler's delete path never runs.
            default:
                this.fragment.S();
                break;
        }
    }
}
