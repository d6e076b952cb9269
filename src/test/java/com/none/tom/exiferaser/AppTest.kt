package com.none.tom.exiferaser

import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the condition holds; the app's repositories work on other threads. */
fun awaitUntil(condition: () -> Boolean) {
    repeat(500) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}
