/*
 * Runs one of several collection jobs for a MainFragment, picked by switchId. Ids 0, 2 and 4
 * collect a flow directly. Ids 1 and 3, and any id outside 0 to 4, wrap the matching job in
 * repeatOnLifecycle so it runs only while the view is started.
 */
package app.mainscreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.none.tom.exiferaser.main.ui.MainFragment
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment

class MainFragmentLaunch(
    private val fragment: MainFragment,
    private val switchId: Int
)
{
    suspend fun invokeSuspend(): Unit = when (switchId) {
        0 -> fragment.viewModel.container.stateFlow.collect(FragmentCollector(fragment, 0))
        1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { MainFragmentLaunch(fragment, 0).invokeSuspend() }
        2 -> fragment.viewModel.container.sideEffectFlow.collect(FragmentCollector(fragment, 1))
        3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { MainFragmentLaunch(fragment, 2).invokeSuspend() }
        // Throws if there is no current back stack entry; the state flow begins with null when
        // nothing is stored under SAVE_PATH.
        4 -> NavHostFragment.findNavController(fragment).currentBackStackEntry!!.savedStateHandle.getStateFlow<Uri?>(FragmentCollector.SAVE_PATH, null).collect(FragmentCollector(fragment, 2))
        else -> fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { MainFragmentLaunch(fragment, 4).invokeSuspend() }
    }
}
