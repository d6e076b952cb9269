package app.textinput;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.none.tom.exiferaser.R;

import a.a_2;
import c5.c_2;
import h.o0_2;
import m.z0;
import n7.l_2;
import u3.q_2;

/**
 * Row holding the start icon and the prefix text of a TextInputLayout. The row itself is GONE
 * whenever neither child is shown.
 */
public final class StartIconLayout extends LinearLayout {
    public final CheckableImageButton startIconView;
    public final TextInputLayout textInputLayout;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public View.OnLongClickListener longClickListener;
    public ImageView.ScaleType iconScaleType;
    public final z0 prefixTextView;
    public CharSequence prefixText;
    public boolean hidden;
    public int startIconSize;

    public StartIconLayout(TextInputLayout textInputLayout, o0_2 attributeReader) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden. updateVisibility at the end of the constructor sets the real state.
        this.setVisibility(View.GONE);
        this.setOrientation(HORIZONTAL);
        // Wrap content in width, match parent in height, and pinned to the start edge of the
        // FrameLayout parent.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, Gravity.START));

        // Not attached here. addView below adds the icon before the prefix, which sets their order
        // in the row.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);

        this.prefixTextView = new z0(this.getContext(), null);
        if (a_2.R(this.getContext())) {
            ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
        }

        this.startIconView.setOnClickListener(null);
        // longClickListener is still null during construction, so these calls leave the new button
        // with no click or long-click listeners.
        l_2.d0(this.startIconView, this.longClickListener);
        this.longClickListener = null;

        this.startIconView.setOnLongClickListener(null);
        l_2.d0(this.startIconView, null);

        final TypedArray typedArray = (TypedArray)attributeReader.j;
        if (typedArray.hasValue(70)) {
            this.iconTintList = a_2.x(this.getContext(), attributeReader, 70);
        }
        if (typedArray.hasValue(71)) {
            this.iconTintMode = q_2.h(((TypedArray)attributeReader.j).getInt(71, -1), null);
        }
        // The content description and checkable flag are read only when an icon drawable is given.
        if (typedArray.hasValue(67)) {
            // setStartIconDrawable uses iconTintList and iconTintMode, so both must be read before
            // this call.
            this.setStartIconDrawable(attributeReader.j(67));
            if (typedArray.hasValue(66)) {
                this.setStartIconContentDescription(typedArray.getText(66));
            }
            this.startIconView.setCheckable(typedArray.getBoolean(65, true));
        }

        // Defaults to the minimum touch target size. A negative attribute value throws.
        final int startIconSize = ((TypedArray)attributeReader.j).getDimensionPixelSize(68, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        // The field starts at 0, so the minimum width and height are applied for any size except
        // 0.
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }
        if (((TypedArray)attributeReader.j).hasValue(69)) {
            this.startIconView.setScaleType(this.iconScaleType = l_2.g(((TypedArray)attributeReader.j).getInt(69, -1)));
        }

        this.prefixTextView.setVisibility(View.GONE);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -2));
        this.prefixTextView.setAccessibilityLiveRegion(1);
        this.prefixTextView.setTextAppearance(((TypedArray)attributeReader.j).getResourceId(61, 0));
        if (((TypedArray)attributeReader.j).hasValue(62)) {
            this.prefixTextView.setTextColor(attributeReader.i(62));
        }
        final CharSequence text = ((TypedArray)attributeReader.j).getText(60);
        // An empty prefix is stored as null, so updateVisibility treats it as absent. The view
        // still receives the raw text.
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        this.prefixTextView.setText(text);
        this.updateVisibility();
        this.addView((View)this.startIconView);
        this.addView((View)this.prefixTextView);
        this.startIconView.setOnFocusableChangedListener(new c_2(2, this));
    }

    /**
     * Width taken before the text: start padding, plus the icon's measured width and end margin
     * when it is visible, plus the prefix's start padding. Example: 4 + (48 + 0) + 0 = 52. The
     * value is only meaningful after a measure pass.
     */
    public final int getTotalWidth() {
        int n = 0;
        if (this.startIconView.getVisibility() == View.VISIBLE) {
            n = this.startIconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).getMarginEnd();
        }
        return this.getPaddingStart() + (n + this.prefixTextView.getPaddingStart());
    }

    public final void setStartIconContentDescription(CharSequence charSequence) {
        // This is a reference comparison. An equal but distinct CharSequence is still applied
        // again.
        if (this.startIconView.getContentDescription() != charSequence) {
            this.startIconView.setContentDescription(charSequence);
            l_2.k0(this.startIconView, charSequence);
        }
    }

    /**
     * A null drawable hides the icon and clears its listeners and content description.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        this.startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            l_2.b(this.textInputLayout, this.startIconView, this.iconTintList, this.iconTintMode);
            this.setStartIconVisible(true);
            l_2.S(this.textInputLayout, this.startIconView, this.iconTintList);
        } else {
            this.setStartIconVisible(false);
            this.startIconView.setOnClickListener(null);
            l_2.d0(this.startIconView, this.longClickListener);
            this.longClickListener = null;
            this.startIconView.setOnLongClickListener(null);
            l_2.d0(this.startIconView, null);
            this.setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Does nothing when the visibility already matches, so the padding and layout are not
        // updated again.
        if (this.startIconView.getVisibility() == View.VISIBLE != visible) {
            this.startIconView.setVisibility((visible ? View.VISIBLE : View.GONE));
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    /**
     * With the icon shown, the prefix gets no start padding. Otherwise it takes the EditText's
     * start padding. Its top and bottom match the EditText's compound padding. Does nothing before
     * an EditText is set.
     */
    public final void updatePrefixPadding() {
        final EditText editText = this.textInputLayout.l;
        if (editText == null) {
            return;
        }
        final int visibility = this.startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();
        final int compoundPaddingTop = editText.getCompoundPaddingTop();
        final int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        final int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(visibility, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        // The prefix shows only when it has text and is not hidden. The row shows if either child
        // shows.
        final boolean showPrefix = this.prefixText != null && !this.hidden;
        final boolean visible = this.startIconView.getVisibility() == View.VISIBLE || showPrefix;
        this.setVisibility(visible ? 0 : 8);
        this.prefixTextView.setVisibility(showPrefix ? 0 : 8);
        this.textInputLayout.s();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after every measure so the prefix follows changes in the EditText's padding.
        this.updatePrefixPadding();
    }
}
