/*
 * Dialog button listener that sends each click to one of two handlers, depending on which
 * constructor built it.
 */
package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.MainActivity;
import com.dalnedor.android.virtualotp.MainActivity$3;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity.ClickHandler clickHandler;
    private MainActivity$3 handler;

    public DialogClickListener(MainActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public DialogClickListener(MainActivity$3 accept) {
        this.handler = accept;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // clickHandler wins when it is set, and it gets no arguments. The other handler is used
        // only when clickHandler is null, and it gets the dialog. The which argument is ignored.
        if (this.clickHandler != null) {
            this.clickHandler.run();
        } else {
            this.handler.onDialogClick(dialog);
        }
    }
}
