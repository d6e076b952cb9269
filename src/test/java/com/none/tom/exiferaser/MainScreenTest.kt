/*
 * Renders the main screen with Robolectric's native graphics and checks the source titles and the
 * Reorder button's checked colour. A nested screenshot function lays the window's root view out at
 * 1080 by 1920 and draws it into a bitmap; the first bitmap is also written as a PNG, and one
 * pixel inside the button is compared before and after the button is checked.
 */
package com.none.tom.exiferaser

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import com.google.android.material.button.MaterialButton
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {
    /** The app starts on the main screen with its four image sources; a screenshot goes to target/main-screen.png. The Reorder button's checked state has its own colour. */
    @Test
    fun startShowsMainScreen() {
        val activity = launch().get()
        assertEquals(listOf("Image file", "Image files", "Image directory", "Camera"), activity.titles())
        val root = activity.findViewById<View>(android.R.id.content).rootView
        fun screenshot(): Bitmap {
            root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            // The root is laid out at the origin, so window coordinates index the bitmap directly.
            root.layout(0, 0, 1080, 1920)
            return Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        val bitmap = screenshot()
        // The path is relative to the test's working directory.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen written to target/main-screen.png")
        val button = activity.findViewById<MaterialButton>(R.id.action_button)
        val at = IntArray(2).also(button::getLocationInWindow)
        // A point a quarter across and halfway down the button, read at the same place in both
        // screenshots.
        val x = at[0] + button.width / 4
        val y = at[1] + button.height / 2
        button.performClick()
        awaitUntil { button.isChecked }
        assertNotEquals(bitmap.getPixel(x, y), screenshot().getPixel(x, y))
    }
}
