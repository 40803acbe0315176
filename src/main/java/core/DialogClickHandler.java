package core;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener
{
    private DialogHost host;
    
    public DialogClickHandler(final DialogHost host) {
        this.host = host;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // The button index is ignored, so every button gets the same handling.
        DialogActions.handleClick(this.host, dialogInterface);
    }
}
