/*
 * The default invoke forwards to apply, so a Java lambda for apply works as a Kotlin one-argument
 * function, such as a reducer.
 */
package app.function;

import kotlin.jvm.functions.Function1;

/**
 * A reducer: takes the ActionHolder of the current state and returns the new state.
 */
public interface Transform extends Function1<Object, Object> {
    Object apply(Object holder);

    @Override
    default Object invoke(Object holder) {
        return apply(holder);
    }
}
