/*
 * Creates an ObjectAnimator that moves a property along a Path.
 */
package o;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

final class ObjectAnimatorCompat {
    static class Api26Impl {
        static <T, V> ObjectAnimator ofPath(T target, Property<T, V> property, Path path) {
            // A null converter means the property must accept PointF values directly.
            return ObjectAnimator.ofObject(target, property, null, path);
        }
    }
}
