/*
 * Ties two kinds of UI resources to a lifecycle, chosen by kind. With kind 0 it registers the
 * payload's animation callback on a button's animated icon on start, and stops the icon and
 * unregisters the callback on stop. With any other kind it attaches an ItemTouchHelper to the
 * payload RecyclerView on start and detaches it on stop. Either way the observer removes itself on
 * destroy, so it must be added to this same lifecycle.
 */
package app.mainscreen

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

class DrawableAnimationObserver(
    val target: Any,
    val payload: Any,
    val lifecycle: Lifecycle,
    val kind: Int
) : LifecycleEventObserver
{
    override fun onStateChanged(source: LifecycleOwner, event: Event)
    {
        when (kind) {
            0 -> {
                (payload as IconAnimation).apply {
                    val button = target as MaterialButton
                    when (event) {
                        // Any Animatable icon must be an AnimatedVectorDrawable, because the cast
                        // here does not check for it.
                        Event.ON_START -> button.icon.apply { if (this is Animatable) (this as AnimatedVectorDrawable).registerAnimationCallback(animationCallback) }
                        Event.ON_STOP -> {
                            if (button.icon is Animatable) (button.icon as Animatable).stop()
                            button.icon.apply { if (this is Animatable) (this as AnimatedVectorDrawable).unregisterAnimationCallback(animationCallback) }
                        }
                        Event.ON_DESTROY -> lifecycle.removeObserver(this@DrawableAnimationObserver)
                        else -> Unit
                    }
                }
            }
            else -> {
                val touchHelper = target as ItemTouchHelper
                when (event) {
                    Event.ON_START -> touchHelper.attachToRecyclerView(payload as RecyclerView)
                    // Passing null detaches the helper from its RecyclerView, so the next ON_START
                    // can attach it again.
                    Event.ON_STOP -> touchHelper.attachToRecyclerView(null)
                    Event.ON_DESTROY -> lifecycle.removeObserver(this@DrawableAnimationObserver)
                    else -> Unit
                }
            }
        }
    }
}
