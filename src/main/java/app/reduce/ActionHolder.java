/*
 * Wraps the state so that a reducer reads it through holder.state and returns the next one.
 */
package app.reduce;

/**
 * What a reducer is given: the container's current state.
 */
public final class ActionHolder {
    public final Object state;

    public ActionHolder(Object state) {
        this.state = state;
    }
}
