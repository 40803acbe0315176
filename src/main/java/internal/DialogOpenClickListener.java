/*
 * Forwards each click on its view to the push generator dialog's static click handler, passing the
 * dialog it was built with.
 */
package internal;

import android.view.View;

import com.dalnedor.android.virtualotp.ui.push.PushGeneratorDialog;

public final class DialogOpenClickListener implements View.OnClickListener {
    private PushGeneratorDialog dialog;

    public DialogOpenClickListener(PushGeneratorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PushGeneratorDialog.handleClick(dialog);
    }
}
