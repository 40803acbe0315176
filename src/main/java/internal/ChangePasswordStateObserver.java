/*
 * Adapts ChangePasswordFragment to a one-argument Kotlin function for state updates. Each
 * ChangePasswordState is paired with the captured fragment and passed through the fragment's
 * static dispatch method, and the result is returned cast to Unit.
 */
package internal;

import com.google.android.gms.internal.mlkit_common.zzle;
import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangePasswordStateObserver implements Function1 {
    private ChangePasswordFragment fragment;

    public ChangePasswordStateObserver(ChangePasswordFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
        Object captured = this.fragment;
        // A value of any other type makes this cast throw ClassCastException.
        Object[] args = new Object[]{captured, ((ChangePasswordState) state)};
        int first = zzle.setContentView();
        int second = zzle.setContentView();
        int third = zzle.setContentView();
        return (Unit) ChangePasswordFragment.dispatch(first, 240752545, zzle.setContentView(), second, third, args, -240752544);
    }
}
