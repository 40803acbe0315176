/*
 * Supplies a TextInputLayout on demand as a no-argument Kotlin function. Each invoke call wraps
 * the captured ChangePasswordFragment in an argument array, asks the fragment's static dispatch
 * method for the layout and casts the result.
 */
package internal;

import com.google.android.gms.internal.mlkit_common.zzle;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

import kotlin.jvm.functions.Function0;

public final class ChangePasswordInputLayoutProvider implements Function0 {
    private ChangePasswordFragment fragment;

    public ChangePasswordInputLayoutProvider(ChangePasswordFragment fragment) {
        super();

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; every invoke call runs dispatch again.
        Object captured = this.fragment;
        Object[] args = new Object[]{captured};
        int first = zzle.setContentView();
        int second = zzle.setContentView();
        int third = zzle.setContentView();
        // The fragment's static dispatcher yields the input layout; the constants select the target.
        return (TextInputLayout) ChangePasswordFragment.dispatch(first, -598950693, zzle.setContentView(), second, third, args, 598950705);
    }
}
