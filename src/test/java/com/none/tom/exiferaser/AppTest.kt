/*
 * Shared helpers for the app's Robolectric tests: starting MainActivity, waiting on conditions
 * while driving the main looper, reading the main screen's source titles, answering the requests
 * the app starts for a result, and reading the kept selection. Because the repositories work on
 * other threads, every wait alternates idling the main looper with a short sleep.
 */
package com.none.tom.exiferaser

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.exif.Exif
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper until the condition holds; the app's repositories work on other threads. */
fun awaitUntil(condition: () -> Boolean) {
    // Up to 1000 rounds with a 10 ms sleep each, so a condition gets about ten seconds before the
    // test fails.
    repeat(1000) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not reached")
}

/** Gives the app's other threads time to act on what was just done. */
fun settle() = repeat(30) {
    // Unlike awaitUntil there is no condition to stop early; 30 rounds give about 300 ms.
    ShadowLooper.idleMainLooper()
    Thread.sleep(10)
}

val app get() = RuntimeEnvironment.getApplication() as MainApplication

/** Starts the activity and waits for the main screen's image sources. */
fun launch(intent: Intent? = null, saved: Bundle? = null): ActivityController<MainActivity> {
    // FileProvider keeps the paths of the first app files directory it saw; each test has its own.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    // With a saved Bundle the activity is restored from that state instead of starting fresh.
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).run { if (saved == null) setup() else setup(saved) }
    controller.get().awaitMain()
    return controller
}

fun MainActivity.titles(): List<String> {
    // Gives an empty list while the main screen's list is not in the view tree; only attached
    // children are read, in screen order.
    val list = findViewById(R.id.image_sources) as RecyclerView? ?: return emptyList()
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.method).text.toString() }
}

/**
 * Four titles mean every image source card is bound.
 */
fun MainActivity.awaitMain() = awaitUntil { titles().size == 4 }

/** Waits for the next activity started for a result, checks its action and answers it. */
fun MainActivity.answer(action: String, result: Int, data: Intent?): Intent {
    val shadow = shadowOf(this)
    // The request can be started after the triggering click has returned, so it is awaited first;
    // the read below takes it off the queue, so each request is answered once.
    awaitUntil { shadow.peekNextStartedActivityForResult() != null }
    val intent = shadow.nextStartedActivityForResult.intent
    assertEquals(action, intent.action)
    shadow.receiveResult(intent, result, data)
    return intent
}

val MainActivity.navController get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

fun MainActivity.awaitDestination(id: Int) = awaitUntil { navController.currentDestination?.id == id }

/** The Uris the main screen keeps as the selection. */
fun kept() = runBlocking { app.selectionRepository.fetchPage(Exif.SELECTION) }
