/*
 * Applies a Float to a FloatValueController. When a delegate is attached, the value goes straight
 * to the delegate's control and that call's result is returned. Otherwise the controller's pending
 * holder and the value are wrapped in a PendingValueResolver, and the future made from it by
 * FutureAdapter is returned.
 */
package app;

public final class FloatValueFunction implements ValueFunction {
    public final FloatValueController controller;

    public FloatValueFunction(FloatValueController controller) {
        this.controller = controller;
    }

    @Override // app.ValueFunction
    public final Object apply(Object obj) {
        FloatValueController current = this.controller;
        // A non-Float argument throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        float floatValue = ((Float) obj).floatValue();
        ThreadCheck.verify();
        // The controller's delegate is read once per call, so a delegate attached later only
        // affects later calls.
        if (current.delegate != null) {
            return current.delegate.getControl().setValue(floatValue);
        }
        // No delegate yet: keep the value pending until one is attached
        ValueHolder<Float> pendingValue = current.pendingValue;
        Float value = Float.valueOf(floatValue);
        ThreadCheck.verify();
        return FutureAdapter.getFuture(new PendingValueResolver(pendingValue, value));
    }
}
