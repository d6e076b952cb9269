/*
 * Holds a view model's state and side effects: update runs a reducer on the current state under a
 * lock and saves the result, post queues a side effect, and intent launches an action with an
 * IntentScope bound to this container.
 */
package app.stateflow

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.container.StateFlowSource
import app.function.IntentAction
import app.mvi.IntentScope
import app.reduce.ActionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The state container of a view model. The state lives in a StateFlow that is saved to and restored
 * from the SavedStateHandle; side effects are delivered once each; the onCreate action runs once,
 * when no saved state was restored; each intent runs in the given scope.
 */
class SettingsStateFlow(
    private val scope: CoroutineScope,
    initialState: Parcelable,
    private val savedStateHandle: SavedStateHandle,
    onCreate: IntentAction?,
) : StateFlowSource {
    /**
     * Read once at construction; a non-null value replaces initialState and stops onCreate from
     * running.
     */
    private val restored: Parcelable? = savedStateHandle[STATE_KEY]
    private val state = MutableStateFlow(restored ?: initialState)
    /**
     * Unlimited capacity means send never suspends, and receiveAsFlow hands each effect to one
     * collector only.
     */
    private val sideEffects = Channel<Any?>(Channel.UNLIMITED)
    /**
     * Serializes updates, so each reducer sees the result of the one before; without it two
     * updates could read the same value and one change would be lost.
     */
    private val mutex = Mutex()

    override val stateFlow: StateFlow<Parcelable> = state
    override val sideEffectFlow = sideEffects.receiveAsFlow()

    init {
        // Kotlin sets the properties above first, in order, so the launched action sees a ready
        // container.
        if (onCreate != null && restored == null) intent(onCreate)
    }

    fun intent(action: IntentAction): Job = scope.launch { action.invoke(IntentScope(this@SettingsStateFlow)) }

    suspend fun update(reducer: (ActionHolder) -> Any?) {
        mutex.withLock {
            // The reducer must return a Parcelable or the cast throws; the handle is written
            // inside the same lock, keeping saved and current state in step.
            state.value = reducer(ActionHolder(state.value)) as Parcelable
            savedStateHandle[STATE_KEY] = state.value
        }
    }

    suspend fun post(sideEffect: Any?) {
        sideEffects.send(sideEffect)
    }

    private companion object {
        const val STATE_KEY = "state"
    }
}
