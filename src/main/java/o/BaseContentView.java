/*
 * A HelperView subclass that turns off view measuring at init and calls refreshState each time it
 * is attached, made visible or hidden, or given a new elevation. Applying state is passed on to
 * applyState, and after layout its element's width and height are set to zero.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class BaseContentView extends HelperView {
    public BaseContentView(Context context) {
        super(context);
    }

    public BaseContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected final void init(AttributeSet attrs) {
        super.init(attrs);
        // This is assigned after super.init, so it wins over any value init sets there.
        this.viewMeasureEnabled = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshState();
    }

    @Override
    public void setVisibility(int i) {
        super.setVisibility(i);
        refreshState();
    }

    @Override
    public void setElevation(float f) {
        super.setElevation(f);
        refreshState();
    }

    @Override
    protected final void onApplyState(ContainerLayout view) {
        applyState(view);
    }

    @Override
    public final void updatePostLayout(ContainerLayout view) {
        // Assumes the parent gave this view ContainerLayout.LayoutParams; any other type throws
        // ClassCastException.
        ContainerLayout.LayoutParams params = (ContainerLayout.LayoutParams) getLayoutParams();
        params.element.setWidth(0);
        params.element.setHeight(0);
    }
}
