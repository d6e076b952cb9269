/*
 * Builds a StartIconLayout around a TextInputLayout from a Robolectric attribute set and checks
 * how the icon, the prefix and the row's own visibility follow each other. The layout reads its
 * start icon, description, prefix and scale type from the TextInputLayout styleable;
 * setStartIconDrawable, hidden and updateVisibility then change what it shows.
 */
package app.textinput

import android.app.Activity
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.TintTypedArray
import com.google.android.material.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Checks what StartIconLayout shows and hides, the prefix's padding and the icon's scale type. */
@RunWith(RobolectricTestRunner::class)
class StartIconLayoutTest {
    @Test
    fun showsIconAndPrefixAndHidesItselfWhenNeitherShows() {
        // Material components need a Material theme, so the activity context is wrapped with
        // Material3 Light.
        val context = ContextThemeWrapper(Robolectric.buildActivity(Activity::class.java).setup().get(), R.style.Theme_Material3_Light)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.startIconDrawable, "@android:drawable/ic_delete")
            .addAttribute(R.attr.startIconContentDescription, "Clear")
            .addAttribute(R.attr.prefixText, "+49").build()
        val textInputLayout = TextInputLayout(context)
        // The edit text's start padding of 24 is what the prefix takes over once no icon precedes
        // it.
        val editText = TextInputEditText(context).apply { setPaddingRelative(24, 0, 0, 0) }
        textInputLayout.addView(editText)
        val layout = StartIconLayout(textInputLayout, TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TextInputLayout))
        val icon = layout.startIconView
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals("Clear", icon.contentDescription)
        assertEquals(View.VISIBLE, layout.prefixTextView.visibility)
        assertEquals("+49", layout.prefixTextView.text.toString())
        // Both specs are 0, which is UNSPECIFIED with no size, so the icon measures to its own
        // width.
        layout.measure(0, 0)
        assertEquals(0, layout.prefixTextView.paddingStart)
        // While the icon shows, the prefix has no start padding and the width taken is the icon's
        // measured width plus its end margin.
        assertEquals(icon.measuredWidth + (icon.layoutParams as ViewGroup.MarginLayoutParams).marginEnd, layout.totalWidth)

        // The listeners are set first so the check below proves that removing the drawable also
        // clears them and every click, long-click and focus flag.
        icon.setOnClickListener {}
        icon.setOnLongClickListener { true }
        layout.setStartIconDrawable(null)
        assertEquals(View.GONE, icon.visibility)
        assertNull(icon.contentDescription)
        assertFalse(icon.hasOnClickListeners() || icon.isClickable || icon.isLongClickable || icon.isFocusable)
        assertEquals(24, layout.prefixTextView.paddingStart)
        // The prefix still shows, so the row stays visible.
        assertEquals(View.VISIBLE, layout.visibility)

        layout.hidden = true
        layout.updateVisibility()
        assertEquals(View.GONE, layout.prefixTextView.visibility)
        assertEquals(View.GONE, layout.visibility)

        // Each attribute value maps to the ImageView scale type of the same name; a new layout is
        // built for each one.
        for ((value, scaleType) in listOf("fitXY" to ImageView.ScaleType.FIT_XY, "center" to ImageView.ScaleType.CENTER, "centerCrop" to ImageView.ScaleType.CENTER_CROP)) {
            val scaled = Robolectric.buildAttributeSet().addAttribute(R.attr.startIconScaleType, value).build()
            val row = StartIconLayout(TextInputLayout(context), TintTypedArray.obtainStyledAttributes(context, scaled, R.styleable.TextInputLayout))
            assertEquals(scaleType, row.startIconView.scaleType)
        }
    }
}
