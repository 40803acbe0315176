/*
 * Adapts ChangePasswordFragment to a one-argument Kotlin function. Each event it receives is
 * bundled with the captured fragment and routed through the fragment's static dispatch method, and
 * the result is returned cast to Unit.
 */
package internal;

import com.google.android.gms.internal.mlkit_common.zzle;
import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordEventObserver implements Function1 {
    private ChangePasswordFragment fragment;

    public ChangePasswordEventObserver(ChangePasswordFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object event) {
        Object captured = this.fragment;
        // The cast throws ClassCastException if the value passed in is not a ChangePasswordEvent.
        Object[] args = new Object[]{captured, ((ChangePasswordEvent) event)};
        int first = zzle.setContentView();
        int second = zzle.setContentView();
        int third = zzle.setContentView();
        return (Unit) ChangePasswordFragment.dispatch(first, 115549613, zzle.setContentView(), second, third, args, -115549611);
    }
}
