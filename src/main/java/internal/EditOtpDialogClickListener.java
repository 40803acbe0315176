/*
 * Routes any button press on a dialog to the static onDialogClick handler of the
 * EditOtpDialogFragment given at construction.
 */
package internal;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.ui.editotp.EditOtpDialogFragment;

public final class EditOtpDialogClickListener implements DialogInterface.OnClickListener {
    private com.dalnedor.android.virtualotp.ui.editotp.EditOtpDialogFragment fragment;

    public EditOtpDialogClickListener(com.dalnedor.android.virtualotp.ui.editotp.EditOtpDialogFragment editOtpDialogFragment) {
        this.fragment = editOtpDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // The button index n is dropped, so every button triggers the same handler, which receives
        // only the fragment and the dialog.
        com.dalnedor.android.virtualotp.ui.editotp.EditOtpDialogFragment.onDialogClick(this.fragment, dialogInterface);
    }
}
