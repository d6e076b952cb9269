/*
 * Routes activity results back into MainFragment's view model, with type fixed at construction
 * choosing which handling applies. Each branch casts the result to the type its case expects and
 * fetches the view model from the fragment when the result arrives, not when the callback is
 * built.
 */
package app.mainscreen;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.none.tom.exiferaser.main.ui.MainFragment;

import app.media.PickViewModel;
import app.media.ProfileManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * type chooses the handling. Cases 0, 1 and the default start a ProfileManager with the Uri; only
 * the default passes true. Cases 2 and 3 pass a list to processUris. Case 4 launches ImageDirectoryJob.
 */
public final class FragmentResultCallback implements ActivityResultCallback {
    public final MainFragment fragment;

    public final int type;
    public FragmentResultCallback(MainFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // A result whose runtime type does not fit the case (a Uri for 0, 1, 4 and the default; a
        // List for 2 and 3) fails with ClassCastException.
        switch (this.type) {
            case 0:
                final Uri uri = (Uri) result;
                final PickViewModel pickViewModel = fragment.getViewModel();
                pickViewModel.launch(new ProfileManager(pickViewModel, uri, false));
                break;
            case 1:
                final Uri uri2 = (Uri) result;
                PickViewModel pickViewModel2 = fragment.getViewModel();
                pickViewModel2.launch(new ProfileManager(pickViewModel2, uri2, false));
                break;
            case 2:
                final List list = (List) result;
                // Throws NullPointerException when the list is null, before processUris is
                // reached. Cases 2 and 3 are the same.
                Intrinsics.checkNotNullParameter(list, "result");
                fragment.getViewModel().processUris(list);
                break;
            case 3:
                final List list2 = (List) result;
                Intrinsics.checkNotNullParameter(list2, "result");
                fragment.getViewModel().processUris(list2);
                break;
            case 4:
                final Uri uri3 = (Uri) result;
                final PickViewModel viewModel3 = fragment.getViewModel();
                // Unlike the other Uri cases, the Uri goes to ImageDirectoryJob with no boolean
                // flag.
                viewModel3.launch(new ImageDirectoryJob(viewModel3, uri3));
                break;
            default:
                final Uri uri4 = (Uri) result;
                PickViewModel viewModel4 = fragment.getViewModel();
                viewModel4.launch(new ProfileManager(viewModel4, uri4, true));
                break;
        }
    }
}
