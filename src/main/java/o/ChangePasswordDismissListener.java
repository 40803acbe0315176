/*
 * Reports a dialog's dismissal to the static ChangePasswordFragment.onDialogDismissed hook for the
 * fragment captured at construction.
 */
package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.ui.spid.ChangePasswordFragment;

public final class ChangePasswordDismissListener implements DialogInterface.OnDismissListener {
    private ChangePasswordFragment fragment;

    public ChangePasswordDismissListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The dismissed dialog itself is ignored; only the stored fragment is passed on.
        ChangePasswordFragment.onDialogDismissed(fragment);
    }
}
