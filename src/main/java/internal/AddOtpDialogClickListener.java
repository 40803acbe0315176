/*
 * Forwards a dialog button click to AddVirtualOtpFragment.onDialogConfirm, passing along the
 * callback captured at construction and the clicked dialog.
 */
package internal;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.ui.addotp.AddVirtualOtpFragment;

import kotlin.jvm.functions.Function0;

public final class AddOtpDialogClickListener implements DialogInterface.OnClickListener{
    private Function0 callback;

    public AddOtpDialogClickListener(Function0 callback) {
        super();

        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is dropped, so every button wired here triggers the same
        // confirmation.
        AddVirtualOtpFragment.onDialogConfirm(this.callback, dialog);
    }
}
