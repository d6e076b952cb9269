/*
 * Used as a state transform: it returns a copy of the MainState with loadingTasks moved by one, so
 * 2 becomes 3 for kind 5 and 1 for kind 2.
 */
package reducers

import app.media.MainState
import app.reduce.ActionHolder

/**
 * Counts the main screen's loading tasks: kinds 1 and 5 start one, any other kind finishes one.
 */
class StateReducer(private val kind: Int) : (ActionHolder) -> Any? {
    override fun invoke(holder: ActionHolder): Any? {
        val state = holder.state as MainState
        val tasks = when (kind) {
            1, 5 -> state.loadingTasks + 1
            else -> state.loadingTasks - 1
        }
        return MainState.copy(state, null, false, tasks, 3)
    }
}
