/*
 * Checks the main screen's state across restarts and lifecycle changes. One test drives
 * MainFragment's reordering of image sources and checks that the order survives a new activity and
 * a restore from a saved Bundle, and that the list's item decoration follows the activity's
 * lifecycle. The other attaches a DrawableAnimationObserver to a hand-driven LifecycleRegistry and
 * uses the return value of unregisterAnimationCallback to tell whether the icon's callback was
 * registered.
 */
package com.none.tom.exiferaser

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.mainscreen.DrawableAnimationObserver
import app.mainscreen.IconAnimation
import com.google.android.material.button.MaterialButton
import com.none.tom.exiferaser.main.ui.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenStateTest {
    private val order = listOf("Image file", "Image files", "Image directory", "Camera")
    private val swapped = listOf("Image files", "Image file", "Image directory", "Camera")

    /**
     * The nav host's child fragment manager holds the current screen, which here is expected to be
     * MainFragment.
     */
    private fun MainActivity.fragment() = supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments[0] as MainFragment

    /** Reordering on, the first source moves below the second; the order is kept for a new start, a move outside the list changes nothing. */
    @Test
    fun reorderedSourcesAreKept() {
        val controller = launch()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.image_sources)
        // A started list carries a single item decoration; it is gone once the activity stops.
        assertEquals(1, list.itemDecorationCount)
        activity.findViewById<MaterialButton>(R.id.action_button).performClick()
        // The button toggles reordering mode; swaps are made only once it shows checked.
        awaitUntil { activity.findViewById<MaterialButton>(R.id.action_button).isChecked }
        activity.fragment().swapImageSources(0, 1)
        awaitUntil { activity.titles() == swapped }
        // Index 7 lies outside the four sources, so the list must stay as it was.
        activity.fragment().swapImageSources(0, 7)
        settle()
        assertEquals(swapped, activity.titles())
        // A second, freshly launched activity reads the same order, so the swap was stored and not
        // only held in the views.
        assertEquals(swapped, launch().get().titles())
        controller.pause().stop()
        assertEquals(0, list.itemDecorationCount)
        // A restored activity keeps the reordering mode from the saved state.
        val saved = Bundle().also { controller.saveInstanceState(it) }
        val restored = launch(saved = saved).get()
        assertTrue(restored.findViewById<MaterialButton>(R.id.action_button).isChecked)
        assertEquals(swapped, restored.titles())
        // The restored list still holds all four sources.
        assertEquals(order.size, restored.titles().size)
    }

    /** An animated icon has its callback while started, is stopped and loses it at stop; the observer leaves at destroy. */
    @Test
    fun iconAnimationFollowsLifecycle() {
        val button = launch().get().findViewById<MaterialButton>(R.id.action_button)
        // A registry behind an anonymous owner lets the test set each lifecycle state by hand.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        val lifecycle = owner.lifecycle
        val animation = IconAnimation()
        lifecycle.addObserver(DrawableAnimationObserver(button, animation, lifecycle, 0))
        val icon = button.icon as AnimatedVectorDrawable
        lifecycle.currentState = Lifecycle.State.STARTED
        // unregister returns true only if the callback was registered, so it both checks and
        // removes it; registering again restores it for the stop check.
        assertTrue(icon.unregisterAnimationCallback(animation.animationCallback))
        icon.registerAnimationCallback(animation.animationCallback)
        lifecycle.currentState = Lifecycle.State.CREATED
        // Moving down to CREATED runs the stop handling.
        assertFalse(icon.unregisterAnimationCallback(animation.animationCallback))
        assertFalse(icon.isRunning)
        lifecycle.currentState = Lifecycle.State.DESTROYED
        assertEquals(0, lifecycle.observerCount)
    }
}
