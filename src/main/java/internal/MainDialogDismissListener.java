/*
 * Relays a dialog's dismissal to MainActivity.onDialogDismissed on the activity captured at
 * construction; the dismissed dialog itself is not passed along.
 */
package internal;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.MainActivity;

public final class MainDialogDismissListener implements DialogInterface.OnDismissListener{
    private MainActivity activity;

    public MainDialogDismissListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onDialogDismissed();
    }
}
