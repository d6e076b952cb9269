/*
 * Dispatches clicks on MainFragment's controls by an id fixed at construction. Ids 0 to 3, and any
 * id above 8, forward the click to a button in the fragment's binding, so those paths run that
 * button's own listener. Id 4 launches a view-model block, and ids 5 to 8 launch EventBlock events
 * on the view model.
 */
package app.mainscreen;

import android.view.View;

import com.none.tom.exiferaser.main.ui.MainFragment;

import app.databinding.MainBinding;
import app.media.EventBlock;
import app.media.PickViewModel;
import app.media.ViewModelBlock;

import kotlin.jvm.internal.Intrinsics;

public final class MainButtonClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    /**
     * Only 0 to 8 have their own cases. Every other value, including a negative one, clicks the
     * action button.
     */
    public final int id;
    public MainButtonClickListener(MainFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                MainBinding bindings = this.fragment.binding;
                // Throws NullPointerException when the fragment's binding is null at click time.
                Intrinsics.checkNotNull(bindings);
                // performClick runs the target button's listener synchronously, so the work
                // happens inside this same click.
                bindings.imageFileButton.performClick();
                break;
            case 1:
                MainBinding bindings2 = this.fragment.binding;
                Intrinsics.checkNotNull(bindings2);
                bindings2.imageFilesButton.performClick();
                break;
            case 2:
                MainBinding bindings3 = this.fragment.binding;
                Intrinsics.checkNotNull(bindings3);
                bindings3.imageDirectoryButton.performClick();
                break;
            case 3:
                MainBinding bindings4 = this.fragment.binding;
                Intrinsics.checkNotNull(bindings4);
                bindings4.cameraButton.performClick();
                break;
            case 4:
                final PickViewModel pickViewModel = this.fragment.getViewModel();
                // Id 4 is the only path that builds a ViewModelBlock, here with kind 2.
                pickViewModel.launch(new ViewModelBlock(pickViewModel, 2));
                break;
            // The EventBlock kind does not follow the id order: ids 5, 6, 7, 8 pass 1,
            // 2, 4, 3.
            case 5:
                this.fragment.getViewModel().launch(new EventBlock(1));
                break;
            case 6:
                this.fragment.getViewModel().launch(new EventBlock(2));
                break;
            case 7:
                this.fragment.getViewModel().launch(new EventBlock(4));
                break;
            case 8:
                this.fragment.getViewModel().launch(new EventBlock(3));
                break;
            default:
                MainBinding bindings5 = this.fragment.binding;
                Intrinsics.checkNotNull(bindings5);
                bindings5.actionButton.performClick();
                break;
        }
    }
}
