/*
 * Acts as a one-argument callback that passes only the stored ActivationViewModel on. The values
 * from ImplicitClassReceiver.IconCompatParcelizer and two fixed constants go with it to
 * ActivationViewModel.dispatch.
 */
package o;

import com.dalnedor.android.virtualotp.models.CountryPrefix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver;

/**
 * Takes a CountryPrefix but forwards only the owner to ActivationViewModel.dispatch, casting its result to
 * Unit.
 */
public final class LogEventDropped implements Function1 {
    private ActivationViewModel owner;

    public LogEventDropped(ActivationViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {
        return extracted(p1);
    }

    private Object extracted(Object p1) {
        Object[] objArr = {this.owner};
        // The cast still throws ClassCastException for an argument that is not a CountryPrefix,
        // even though the prefix is not forwarded.
        CountryPrefix prefix = (CountryPrefix) p1;
        int first = ImplicitClassReceiver.IconCompatParcelizer();
        int second = ImplicitClassReceiver.IconCompatParcelizer();
        // The third and fourth reads happen inside the argument list. The result cast fails if
        // dispatch returns anything other than Unit or null.
        return (Unit) ActivationViewModel.dispatch(objArr, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(),
                second, -468304742, 468304750, first);
    }
}
