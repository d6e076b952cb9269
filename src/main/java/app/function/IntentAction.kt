/*
 * A fun interface, so a Kotlin lambda can serve as an intent.
 */
package app.function

import app.mvi.IntentScope

/**
 * An intent: work run on a container, which may update its state and post side effects.
 */
fun interface IntentAction {
    suspend fun invoke(scope: IntentScope<Any?>)
}
