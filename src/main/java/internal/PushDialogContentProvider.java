/*
 * Supplies the push dialog's content view state as a no-argument Kotlin function, sending the
 * captured PushGeneratorDialog through the dialog's static dispatch method on each call.
 */
package internal;

import com.google.android.gms.internal.ads.zzxh;
import com.dalnedor.android.virtualotp.ui.push.PushGeneratorDialog;

import kotlin.jvm.functions.Function0;

public final class PushDialogContentProvider implements Function0 {
    private PushGeneratorDialog dialog;

    public PushDialogContentProvider(PushGeneratorDialog dialog) {
        super();

        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        Object captured = this.dialog;
        Object[] args = new Object[]{captured};
        int first = zzxh.setContentView();
        int second = zzxh.setContentView();
        // The result is cast to ViewState.Content, so any other returned type throws
        // ClassCastException.
        return (ViewState.Content) PushGeneratorDialog.dispatch(zzxh.setContentView(), 1432073838, args, zzxh.setContentView(), -1432073835, second, first);
    }
}
