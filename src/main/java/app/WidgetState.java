/*
 * Holds one layout widget's bounds, transform, alpha, visibility, custom attributes and label,
 * starting from zeros, nulls and NaN.
 */
package app;

import java.util.HashMap;

public final class WidgetState {
    private LayoutWidget widget = null;
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private int bottom = 0;
    /**
     * Float properties start as NaN, which is unequal to every value including itself, so an unset
     * check must use Float.isNaN rather than ==.
     */
    private float pivotX = Float.NaN;
    private float pivotY = Float.NaN;
    private float rotationX = Float.NaN;
    private float rotationY = Float.NaN;
    private float rotationZ = Float.NaN;
    private float translationX = Float.NaN;
    private float translationY = Float.NaN;
    private float translationZ = Float.NaN;
    private float scaleX = Float.NaN;
    private float scaleY = Float.NaN;
    private float alpha = Float.NaN;
    private float interpolatedPos = Float.NaN;
    private int visibility = 0;
    /**
     * Custom attributes are keyed by name, and the HashMap keeps one value per key.
     */
    private final HashMap<String, Object> customAttributes = new HashMap<>();
    private String label = null;

    public WidgetState() {
    }

    public WidgetState(LayoutWidget widget) {
        this.widget = widget;
    }
}
