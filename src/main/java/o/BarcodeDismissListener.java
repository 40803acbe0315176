/*
 * Turns a dialog dismissal into a call to a static handler on BarcodeReaderFragment for the
 * fragment given at construction.
 */
package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.ui.spid.BarcodeReaderFragment;

public final class BarcodeDismissListener implements DialogInterface.OnDismissListener {
    private BarcodeReaderFragment fragment;

    public BarcodeDismissListener(BarcodeReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dismissed dialog itself is not passed on, so the handler cannot tell which dialog
        // closed.
        BarcodeReaderFragment.onDialogDismissed(this.fragment);
    }
}
