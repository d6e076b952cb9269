/*
 * state reads the container's current value at each access; update and emit forward to the
 * container's update and post.
 */
package app.mvi

import app.reduce.ActionHolder
import app.stateflow.SettingsStateFlow

/**
 * What an intent runs on: update reduces the container's state, emit posts a side effect.
 */
class IntentScope<in SE>(private val container: SettingsStateFlow) {
    val state: Any get() = container.stateFlow.value

    suspend fun update(reducer: (ActionHolder) -> Any?) = container.update(reducer)

    suspend fun emit(sideEffect: SE) = container.post(sideEffect)
}
