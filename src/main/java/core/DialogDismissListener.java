/*
 * Passes a dialog's dismissal on to MainActivity.onDialogDismissed along with the dialog id fixed
 * at construction, so one listener class serves many dialogs.
 */
package core;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    private MainActivity activity;
    private int dialogId;
    
    public DialogDismissListener(final MainActivity activity, final int dialogId) {
        this.activity = activity;
        this.dialogId = dialogId;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        this.activity.onDialogDismissed(this.dialogId);
    }
}
