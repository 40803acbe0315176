/*
 * Forwards every click on the view it is set on to the PushOTPDialog given at construction, by
 * calling copyMessage.
 */
package common;

import android.view.View;

import com.dalnedor.android.virtualotp.dialog.PushOTPDialog;

/**
 * The confirm button of the push request dialog: copies the request's message.
 */
public final class PushOtpConfirmListener implements View.OnClickListener {
    private final PushOTPDialog dialog;

    public PushOtpConfirmListener(PushOTPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not used, so one instance behaves the same on any view.
        dialog.copyMessage();
    }
}
