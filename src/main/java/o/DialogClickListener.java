package o;

import android.content.DialogInterface;

import com.dalnedor.android.virtualotp.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private MainActivity.ClickHandler handler;

    public DialogClickListener(MainActivity.ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.handler.run();
    }
}
