/*
 * stateFlow always has a current value to read at once; sideEffectFlow is a plain Flow without
 * one.
 */
package app.container

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a screen reads from a state container: the current state and the side effects, each
 * delivered once.
 */
interface StateFlowSource {
    val stateFlow: StateFlow<Parcelable>
    val sideEffectFlow: Flow<Any?>
}
