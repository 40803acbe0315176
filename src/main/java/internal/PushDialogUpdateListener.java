/*
 * Reacts to update notifications by calling PushGeneratorDialog.handleUpdate for the captured
 * dialog.
 */
package internal;

import com.dalnedor.android.virtualotp.ui.push.PushGeneratorDialog;

public final class PushDialogUpdateListener implements UpdateSource.Listener {
    private PushGeneratorDialog dialog;

    public PushDialogUpdateListener(PushGeneratorDialog dialog) {
        super();

        this.dialog = dialog;
    }

    @Override
    public final void onUpdate(long value) {
        // The received value is ignored.
        PushGeneratorDialog.handleUpdate(this.dialog);
    }
}
