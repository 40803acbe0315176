/*
 * Dialog click listener that forwards every click to its handler's handleDialogClick, ignoring
 * which dialog was clicked and which button id was pressed.
 */
package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.MainActivity$13;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity$13 dialogHandler;

    public ActivityDialogClickListener(MainActivity$13 dialogHandler) {
        this.dialogHandler = dialogHandler;
    }


    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialogHandler.handleDialogClick();
    }
}
