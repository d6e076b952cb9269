/*
 * Builds the start section of a TextInputLayout as a horizontal row: a checkable start icon
 * followed by a prefix text view. The constructor reads the icon's tint, drawable, size, scale
 * type and the prefix styling from the layout's attributes. Whether the row shows at all depends
 * on the icon being visible or a non-empty prefix not hidden. Each change asks the TextInputLayout
 * for a new layout pass. The prefix padding is recomputed from the EditText's paddings on every
 * measure, and getTotalWidth reports the row's width for placing the text.
 */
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
import com.google.android.material.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.resources.MaterialResources;

public final class StartIconLayout extends LinearLayout {
    public final CheckableImageButton startIconView;
    public final TextInputLayout textInputLayout;
    /**
     * Read when a drawable is set, so it must be assigned before setStartIconDrawable, as the
     * constructor does.
     */
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    public View.OnLongClickListener longClickListener;
    public ImageView.ScaleType iconScaleType;
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    /**
     * Only read by updateVisibility. While true, the prefix stays hidden even when it has text.
     */
    public boolean hidden;
    /**
     * Starts at 0, so a configured size of 0 leaves the icon's minimum size untouched.
     */
    public int startIconSize;

    public StartIconLayout(TextInputLayout textInputLayout, TintTypedArray attributeReader) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // The row starts gone. updateVisibility at the end of the constructor decides whether it
        // shows.
        this.setVisibility(View.GONE);
        this.setOrientation(HORIZONTAL);
        // Wrap-content width, match-parent height, aligned to the start of the FrameLayout parent.
        this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, Gravity.START));

        // Inflated without attaching. It is added as the first child at the end of the
        // constructor, so it sits before the prefix.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(this.getContext()).inflate(R.layout.design_text_input_start_icon, this, false);

        this.prefixTextView = new AppCompatTextView(this.getContext(), null);
        // At a font scale of 1.3 or more, the icon's end margin is removed to leave the text more
        // room.
        if (MaterialResources.isFontScaleAtLeast1_3(this.getContext())) {
            ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).setMarginEnd(0);
        }

        // The click listener is cleared first because setIconOnLongClickListener reads
        // hasOnClickListeners. The net effect of these lines is an icon with no listeners that is
        // not clickable, not focusable and not important for accessibility.
        this.startIconView.setOnClickListener(null);
        setIconOnLongClickListener(this.startIconView, this.longClickListener);
        this.longClickListener = null;

        this.startIconView.setOnLongClickListener(null);
        setIconOnLongClickListener(this.startIconView, null);

        final TypedArray typedArray = attributeReader.getWrappedTypeArray();
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTint)) {
            this.iconTintList = MaterialResources.getColorStateList(this.getContext(), attributeReader, R.styleable.TextInputLayout_startIconTint);
        }
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconTintMode)) {
            // An unrecognised or absent mode parses to null, which setStartIconDrawable then
            // skips.
            this.iconTintMode = ViewUtils.parseTintMode(attributeReader.getWrappedTypeArray().getInt(R.styleable.TextInputLayout_startIconTintMode, -1), null);
        }
        if (typedArray.hasValue(R.styleable.TextInputLayout_startIconDrawable)) {
            // Tint list and mode are read above this call, so the initial drawable gets them.
            this.setStartIconDrawable(attributeReader.getDrawable(R.styleable.TextInputLayout_startIconDrawable));
            if (typedArray.hasValue(R.styleable.TextInputLayout_startIconContentDescription)) {
                this.setStartIconContentDescription(typedArray.getText(R.styleable.TextInputLayout_startIconContentDescription));
            }
            // Defaults to checkable when the attribute is absent, but this is only set when a
            // drawable is given.
            this.startIconView.setCheckable(typedArray.getBoolean(R.styleable.TextInputLayout_startIconCheckable, true));
        }

        // Defaults to the minimum touch target size. A negative value is rejected just below.
        final int startIconSize = attributeReader.getWrappedTypeArray().getDimensionPixelSize(R.styleable.TextInputLayout_startIconMinSize, this.getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            this.startIconView.setMinimumWidth(startIconSize);
            this.startIconView.setMinimumHeight(startIconSize);
        }
        if (attributeReader.getWrappedTypeArray().hasValue(R.styleable.TextInputLayout_startIconScaleType)) {
            // The attribute's values start at fitXY = 0, one before the ordinals of ImageView.ScaleType,
            // which start at MATRIX = 0.
            this.startIconView.setScaleType(this.iconScaleType = ImageView.ScaleType.values()[attributeReader.getWrappedTypeArray().getInt(R.styleable.TextInputLayout_startIconScaleType, -1) + 1]);
        }

        this.prefixTextView.setVisibility(View.GONE);
        this.prefixTextView.setId(R.id.textinput_prefix_text);
        this.prefixTextView.setLayoutParams((ViewGroup.LayoutParams)new LinearLayout.LayoutParams(-2, -2));
        // A live region of 1 (polite) lets accessibility services announce prefix changes.
        this.prefixTextView.setAccessibilityLiveRegion(1);
        // A resource id of 0 is passed when no appearance is set.
        this.prefixTextView.setTextAppearance(attributeReader.getWrappedTypeArray().getResourceId(R.styleable.TextInputLayout_prefixTextAppearance, 0));
        if (attributeReader.getWrappedTypeArray().hasValue(R.styleable.TextInputLayout_prefixTextColor)) {
            this.prefixTextView.setTextColor(attributeReader.getColorStateList(R.styleable.TextInputLayout_prefixTextColor));
        }
        final CharSequence text = attributeReader.getWrappedTypeArray().getText(R.styleable.TextInputLayout_prefixText);
        // Empty text is stored as null so updateVisibility treats it as no prefix, while the view
        // still receives the raw text.
        this.prefixText = !TextUtils.isEmpty(text) ? text : null;
        this.prefixTextView.setText(text);
        this.updateVisibility();
        this.addView((View)this.startIconView);
        this.addView((View)this.prefixTextView);
    }

    /**
     * Uses measured widths, so the value is only meaningful after a measure pass. For example,
     * padding start 4, a visible icon 48 wide with end margin 16, and prefix padding start 0 give
     * 68. With the icon hidden, the result is 4 plus the prefix's padding start.
     */
    public final int getTotalWidth() {
        int n = 0;
        if (this.startIconView.getVisibility() == View.VISIBLE) {
            n = this.startIconView.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams)this.startIconView.getLayoutParams()).getMarginEnd();
        }
        return this.getPaddingStart() + (n + this.prefixTextView.getPaddingStart());
    }

    public final void setStartIconContentDescription(CharSequence charSequence) {
        // The comparison is by reference, so equal text held in a different object is still set.
        if (this.startIconView.getContentDescription() != charSequence) {
            this.startIconView.setContentDescription(charSequence);
        }
    }

    public final void setStartIconDrawable(Drawable drawable) {
        // A null drawable hides the icon and strips its listeners and content description, undoing
        // any earlier setup.
        this.startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            this.startIconView.setImageTintList(this.iconTintList);
            // A null mode keeps the view's default tint mode.
            if (this.iconTintMode != null) {
                this.startIconView.setImageTintMode(this.iconTintMode);
            }
            this.setStartIconVisible(true);
            this.startIconView.refreshDrawableState();
        } else {
            this.setStartIconVisible(false);
            this.startIconView.setOnClickListener(null);
            setIconOnLongClickListener(this.startIconView, this.longClickListener);
            this.longClickListener = null;
            this.startIconView.setOnLongClickListener(null);
            setIconOnLongClickListener(this.startIconView, null);
            this.setStartIconContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only when the requested state differs. INVISIBLE counts as not visible and is
        // replaced with VISIBLE or GONE.
        if (this.startIconView.getVisibility() == View.VISIBLE != visible) {
            this.startIconView.setVisibility((visible ? View.VISIBLE : View.GONE));
            // The prefix padding must follow the change, because the prefix start padding depends
            // on whether the icon shows.
            this.updatePrefixPadding();
            this.updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        final EditText editText = this.textInputLayout.getEditText();
        if (editText == null) {
            // Without an EditText there is no padding to copy, so the prefix keeps its current
            // padding.
            return;
        }
        // Despite its name, this is the prefix's start padding. It is 0 beside a visible icon, and
        // otherwise it matches the EditText's start padding so the prefix lines up with the input
        // text.
        final int visibility = this.startIconView.getVisibility() == View.VISIBLE ? 0 : editText.getPaddingStart();
        final int compoundPaddingTop = editText.getCompoundPaddingTop();
        // The end padding is the fixed gap between the prefix and the input text.
        final int dimensionPixelSize = this.getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
        final int compoundPaddingBottom = editText.getCompoundPaddingBottom();
        this.prefixTextView.setPaddingRelative(visibility, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
    }

    public final void updateVisibility() {
        final boolean showPrefix = this.prefixText != null && !this.hidden;
        final boolean visible = this.startIconView.getVisibility() == View.VISIBLE || showPrefix;
        // 0 is VISIBLE and 8 is GONE. The row shows when either the icon or the prefix does.
        this.setVisibility(visible ? 0 : 8);
        this.prefixTextView.setVisibility(showPrefix ? 0 : 8);
        // The TextInputLayout updates the EditText's start offset on its next measure pass.
        this.textInputLayout.requestLayout();
    }

    /**
     * Sets the icon's long-click listener. The icon is clickable only with a click listener,
     * long-clickable only with a long-click listener, and focusable and important for
     * accessibility with either.
     */
    private static void setIconOnLongClickListener(CheckableImageButton iconView, View.OnLongClickListener listener) {
        // The explicit setters below then overrule whatever long-clickable state this call leaves.
        iconView.setOnLongClickListener(listener);
        final boolean clickable = iconView.hasOnClickListeners();
        final boolean focusable = clickable || listener != null;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        // setPressable belongs to CheckableImageButton. It ties the pressed feedback to having a
        // click listener.
        iconView.setPressable(clickable);
        iconView.setLongClickable(listener != null);
        iconView.setImportantForAccessibility(focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so sizes are measured before the EditText's current paddings are copied
        // into the prefix.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.updatePrefixPadding();
    }
}
