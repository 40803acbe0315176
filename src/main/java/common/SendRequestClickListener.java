/*
 * Dialog button listener that forwards each click to MainActivity.onSendRequestDialogClick with
 * the SendRequest captured at construction and the dialog; the button index is not passed on.
 */
package common;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.MainActivity;

public final class SendRequestClickListener implements DialogInterface.OnClickListener {
    private MainActivity activity;
    private SendRequest request;

    public SendRequestClickListener(MainActivity mainActivity, SendRequest sendRequest) {
        this.activity = mainActivity;
        this.request = sendRequest;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onSendRequestDialogClick(this.request, dialogInterface);
    }
}
