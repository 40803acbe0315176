/*
 * Kotlin delegated property that holds one ViewState, starting with a new instance, and ignores
 * the owner and property passed in.
 */
package o;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

final class ViewStateProperty implements ReadWriteProperty {
    ViewState value = new ViewState();

    public ViewStateProperty() {}

    @Override
    public final Object getValue(Object obj, KProperty kProperty) {
        return this.value;
    }

    @Override
    public final void setValue(Object obj, KProperty kProperty, Object obj2) {
        // A value that is not a ViewState throws ClassCastException; null is stored as is.
        this.value = (ViewState) obj2;
    }
}
