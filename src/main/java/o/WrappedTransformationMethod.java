/*
 * Chains an optional transformation method with emoji processing. Text goes through the delegate
 * first, then through emoji processing when emoji support's load state equals 1. Views in edit
 * mode get the text back untouched, and focus changes go only to the delegate.
 */
package o;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

class WrappedTransformationMethod implements TransformationMethod {
    private final TransformationMethod delegate;

    WrappedTransformationMethod(TransformationMethod transformationMethod) {
        delegate = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Checking edit mode first skips both the delegate and emoji support in editor previews.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = delegate;
        // With a null delegate, the original text moves on unchanged.
        if (transformationMethod != null)
            charSequence = transformationMethod.getTransformation(charSequence, view);
        // A null result is returned as it is, and with any other load state the delegate's text is
        // returned without emoji processing.
        if (charSequence != null && EmojiSupport.getInstance().getLoadState() == 1)
            return EmojiSupport.getInstance().process(charSequence);
        return charSequence;
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean flag, int direction, Rect rect) {
        TransformationMethod transformationMethod = delegate;
        if (transformationMethod != null)
            transformationMethod.onFocusChanged(view, charSequence, flag, direction, rect);
    }

    public TransformationMethod getDelegate() {
        return delegate;
    }
}
