/*
 * Screens reach a view model's state and side effects through container.
 */
package app.container

/**
 * A view model that owns a state container.
 */
interface StateHolder {
    val container: StateFlowSource
}
