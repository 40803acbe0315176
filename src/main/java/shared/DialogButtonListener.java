/*
 * Dialog button handler that ignores the dialog, the button index and its stored fragment, and
 * only calls the static MessageDialogFragment.stepCounterBy19().
 */
package shared;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.dialog.MessageDialogFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private MessageDialogFragment fragment;

    public DialogButtonListener(MessageDialogFragment messageDialogFragment) {
        this.fragment = messageDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MessageDialogFragment.stepCounterBy19();
    }
}
