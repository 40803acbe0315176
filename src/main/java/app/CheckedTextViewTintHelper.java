/*
 * Manages the check mark drawable and its tint for one CheckedTextView. loadFromAttributes reads
 * the styled attributes once, sets a check mark (trying a fallback resource when the first is
 * absent or fails to load) and passes any tint list or mode to CheckMarkSupport. setTintList and
 * setTintMode store their value with a flag and then re-apply. applyTintIfNeeded wraps and mutates
 * the view's current check mark, applies only the flagged tint parts, and sets the result back on
 * the view.
 */
package app;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

class CheckedTextViewTintHelper {
    private final CheckedTextView checkedTextView;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * Set once setTintList runs, even with a null list, so a null tint is still applied; tintList
     * alone cannot tell unset from null.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    private boolean skipApply;

    CheckedTextViewTintHelper(CheckedTextView checkedTextView) {
        this.checkedTextView = checkedTextView;
    }

    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // defStyleRes is 0, so only the XML attributes and the theme style from defStyleAttr
        // contribute; the finally block recycles the attributes on every path, including thrown
        // ones.
        StyledAttributes attributes = StyledAttributes.obtain(checkedTextView.getContext(), attrs, Res.Styleable.CheckedTextView, defStyleAttr, 0);
        // Receives the underlying TypedArray with the same style arguments that were used to
        // obtain it.
        ViewSupport.saveAttributeData(checkedTextView, checkedTextView.getContext(), Res.Styleable.CheckedTextView, attrs, attributes.getTypedArray(), defStyleAttr, 0);
        try {
            int resourceId;
            boolean checkMarkSet = false;
            // A resource id of 0 counts as no check mark, which leaves checkMarkSet false and lets
            // the fallback attribute be tried.
            if (attributes.hasValue(Res.Styleable.CheckedTextView_checkMark) && (resourceId = attributes.getResourceId(Res.Styleable.CheckedTextView_checkMark, 0)) != 0) {
                // A NotFoundException while loading the first drawable is swallowed and leaves
                // checkMarkSet false; the fallback load below has no such guard, so its failure
                // propagates.
                try {
                    checkedTextView.setCheckMarkDrawable(CompatResources.getDrawable(checkedTextView.getContext(), resourceId));
                    checkMarkSet = true;
                } catch (Resources.NotFoundException unused) {
                }
            }
            // Fall back when the first check mark is absent or could not be loaded
            if (!checkMarkSet && attributes.hasValue(Res.Styleable.CheckedTextView_checkMarkFallback) && (resourceId = attributes.getResourceId(Res.Styleable.CheckedTextView_checkMarkFallback, 0)) != 0) {
                checkedTextView.setCheckMarkDrawable(CompatResources.getDrawable(checkedTextView.getContext(), resourceId));
            }
            if (attributes.hasValue(Res.Styleable.CheckedTextView_checkMarkTint)) {
                CheckMarkSupport.setCheckMarkTintList(checkedTextView, attributes.getColorStateList(2));
            }
            if (attributes.hasValue(Res.Styleable.CheckedTextView_checkMarkTintMode)) {
                // The int defaults to -1 when read, and is passed with a null second argument to
                // parseTintMode.
                CheckMarkSupport.setCheckMarkTintMode(checkedTextView, DrawableUtilities.parseTintMode(attributes.getInt(3, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Stores the list and raises the flag before re-applying, so a check mark already on the view
     * is tinted at once; with no check mark yet, nothing happens until a later apply.
     */
    void setTintList(ColorStateList colorStateList) {
        tintList = colorStateList;
        hasTintList = true;
        applyTintIfNeeded();
    }

    /**
     * Same pattern as setTintList: record the mode, flag it, re-apply.
     */
    void setTintMode(PorterDuff.Mode mode) {
        tintMode = mode;
        hasTintMode = true;
        applyTintIfNeeded();
    }

    /**
     * Alternates skipApply; only the false-to-true change also re-applies the tint.
     */
    void toggleSkipApply() {
        if (skipApply) {
            skipApply = false;
        } else {
            skipApply = true;
            applyTintIfNeeded();
        }
    }

    /**
     * Does nothing when the view has no check mark or neither tint part was ever set. Otherwise
     * the drawable is wrapped and mutated so the tint changes this instance's state instead of the
     * constant state shared with other drawables from the same resource.
     */
    void applyTintIfNeeded() {
        Drawable drawable;
        Drawable checkMarkDrawable = CheckMarkSupport.getCheckMarkDrawable(checkedTextView);
        if (checkMarkDrawable != null && (hasTintList || hasTintMode)) {
            Drawable mutate = DrawableTinting.wrap(checkMarkDrawable).mutate();
            // Only flagged parts are applied, so a list set without a mode keeps the drawable's
            // own mode.
            if (hasTintList) {
                DrawableTinting.setTintList(mutate, tintList);
            }
            if (hasTintMode) {
                DrawableTinting.setTintMode(mutate, tintMode);
            }
            // A stateful drawable is given the view's current drawable state so it shows the
            // correct checked look before the next state change; both branches then hand the same
            // drawable back to the view.
            if (mutate.isStateful()) {
                drawable = mutate;
                mutate.setState(checkedTextView.getDrawableState());
            } else {
                drawable = mutate;
            }
            checkedTextView.setCheckMarkDrawable(drawable);
        }
    }
}
