/*
 * Exposes one static method that always returns 0, so a caller switching on it always takes its
 * zero branch.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers;

/**
 * kotlin-reflect's ImplicitClassReceiver (not served) by name only, with the static key function
 * IconCompatParcelizer() of ActivationViewModel.dispatch (also LogEventDropped's): with 0 each call
 * lands on its case.
 */
public class ImplicitClassReceiver {
    public static int IconCompatParcelizer() {
        return 0;
    }
}
