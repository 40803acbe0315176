/*
 * Wraps a GlobalMetricsInstaller as a one-argument Kotlin function that takes a
 * GlobalMetricsBuilder and returns the Unit produced by a static dispatch call on the installer
 * class.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver;

public final class GlobalMetricsBuilderFunction implements Function1 {
    /**
     * Captured at construction and passed on every invocation.
     */
    private GlobalMetricsInstaller metrics;

    @Override
    public final Object invoke(Object argument) {
        // The captured installer is the only element of the argument array handed to invokeAction.
        Object[] args = {metrics};
        GlobalMetricsBuilder builder = (GlobalMetricsBuilder) argument;
        int first = ImplicitClassReceiver.IconCompatParcelizer();
        int second = ImplicitClassReceiver.IconCompatParcelizer();
        // The result is cast to Unit, so invokeAction must return a Unit or null for this call to
        // succeed.
        return (Unit) GlobalMetricsInstaller.invokeAction(args, ImplicitClassReceiver.IconCompatParcelizer(),
                ImplicitClassReceiver.IconCompatParcelizer(), second, -541321402, 541321411, first);
    }

    public GlobalMetricsBuilderFunction(GlobalMetricsInstaller installer) {
        this.metrics = installer;
    }
}
