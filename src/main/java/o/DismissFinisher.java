/*
 * Calls finish on the object held by the owning listener whenever the dialog is dismissed, so
 * closing the dialog in any way ends it.
 */
package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.MainActivity$14;

public final class DismissFinisher implements DialogInterface.OnDismissListener {
    private MainActivity$14 owner;
    
    public DismissFinisher(MainActivity$14 owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialoginterface) {
        owner.val$RemoteActionCompatParcelizer.finish();
    }
}
