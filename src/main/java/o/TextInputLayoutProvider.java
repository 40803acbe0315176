/*
 * Supplies a text input layout for the change-password fragment on request by passing the fragment
 * to the fragment's static dispatch method.
 */
package o;

import com.google.android.gms.internal.mlkit_common.zzle;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

import kotlin.jvm.functions.Function0;

public final class TextInputLayoutProvider implements Function0 {
    private ChangePasswordFragment fragment;

    public TextInputLayoutProvider(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Object[] args = new Object[] { this.fragment };
        int first = zzle.setContentView();
        int second = zzle.setContentView();
        int third = zzle.setContentView();
        // Four values from the helper call are gathered, three before the call and one as an
        // argument, and mixed with two fixed integers. The result must be a TextInputLayout or the
        // cast throws.
        return (TextInputLayout) ChangePasswordFragment
                .dispatch(first, 1623656926, zzle.setContentView(),
                        second, third, args, -1623656916);
    }
}
