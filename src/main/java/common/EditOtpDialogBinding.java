/*
 * The layout's root is itself the TextInputLayout: inflate casts it, and getRoot returns that same
 * view.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.virtualotp.R;

/**
 * The views of the edit-OTP dialog (layout edit_otp_dialog): the name field.
 */
public final class EditOtpDialogBinding {
    public final TextInputLayout textInputLayout;

    private EditOtpDialogBinding(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public View getRoot() {
        return textInputLayout;
    }

    public static EditOtpDialogBinding inflate(LayoutInflater layoutInflater) {
        // A layout whose root is another type makes this cast throw ClassCastException.
        return new EditOtpDialogBinding((TextInputLayout) layoutInflater.inflate(R.layout.edit_otp_dialog, null, false));
    }
}
