/*
 * Restarting from onAnimationEnd makes the animation loop without end; the callback acts only once
 * registered on a drawable, which must be Animatable.
 */
package app.mainscreen

import android.graphics.drawable.Animatable
import android.graphics.drawable.Animatable2
import android.graphics.drawable.Drawable

/**
 * Keeps an animated icon running: each time its animation ends, it starts again.
 */
class IconAnimation {
    val animationCallback = object : Animatable2.AnimationCallback() {
        override fun onAnimationEnd(drawable: Drawable) {
            (drawable as Animatable).start()
        }
    }
}
