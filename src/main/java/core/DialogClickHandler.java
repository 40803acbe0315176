/*
 * Dialog button listener that passes its host activity and the dialog to
 * AppUtils.dismissAndFinish, whichever button was pressed.
 */
package core;

import android.app.Activity;
import android.content.DialogInterface;
import util.AppUtils;

public final class DialogClickHandler implements DialogInterface.OnClickListener
{
    private Activity host;
    
    public DialogClickHandler(final Activity host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        AppUtils.dismissAndFinish(this.host, dialogInterface);
    }
}
