/*
 * Builds an alert dialog that shows a message with a title and one positive button. The button
 * uses a shared listener that closes the dialog.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.SafeDismissOnClickListener;
import app.ThemedDialogBuilder;
import com.dalnedor.android.virtualotp.R;

/**
 * The title and button text are optional. Null values fall back to string resources when create()
 * runs.
 */
public class MessageDialog implements DialogCreator {
    private String message;
    private String title;
    private String positiveText;

    protected MessageDialog(String message, String title, String positiveText) {
        this.message = message;
        this.title = title;
        this.positiveText = positiveText;
    }

    /**
     * Callers set the public title and positiveText fields before build(); fields left null fall
     * back to defaults.
     */
    public static final class Builder {
        public String title;
        public String positiveText;
        private String message;

        public Builder(String message) {
            this.message = message;
        }

        public final MessageDialog build() {
            return new MessageDialog(message, title, positiveText);
        }
    }

    @Override // o.DialogCreator
    public AlertDialog create(Context context) {
        ThemedDialogBuilder builder = new ThemedDialogBuilder(context);
        // The message is passed as given, with no fallback.
        builder.setMessage((CharSequence) message);
        if (title != null) {
            builder.setTitle((CharSequence) title);
        } else {
            builder.setTitle(R.string.dialog_message_title);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (DialogInterface.OnClickListener) SafeDismissOnClickListener.INSTANCE);
        } else {
            builder.setPositiveButton(R.string.dialog_close, (DialogInterface.OnClickListener) SafeDismissOnClickListener.INSTANCE);
        }
        return builder.create();
    }
}
