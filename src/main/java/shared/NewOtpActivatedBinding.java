/*
 * Binds the new_otp_activated layout. inflate inflates it, and the private constructor looks up
 * both buttons and, through OtpDetails, the four text views by id on that one root. Callers reach
 * the views through public final fields and the root through getRoot, as LayoutBinding requires.
 * The lookups run once per inflation.
 */
package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.dalnedor.android.virtualotp.R;

import app.LayoutBinding;

/**
 * The binding of the "new OTP activated" screen (layout new_otp_activated).
 */
public final class NewOtpActivatedBinding implements LayoutBinding {
    private final View root;
    public final OtpDetails otpDetails;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    private NewOtpActivatedBinding(View root) {
        this.root = root;
        this.otpDetails = new OtpDetails(root);
        // findViewById gives null for an id absent from the layout, so a renamed id leaves the
        // field null here instead of failing.
        this.primaryButton = root.findViewById(R.id.new_otp_activated_primary);
        this.secondaryButton = root.findViewById(R.id.new_otp_activated_secondary);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller must add
     * getRoot() to a container; a null parent is accepted.
     */
    public static NewOtpActivatedBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new NewOtpActivatedBinding(inflater.inflate(R.layout.new_otp_activated, parent, false));
    }

    /**
     * The new OTP's name, code and how long the code remains.
     */
    public static final class OtpDetails {
        public final TextView nameText;
        public final TextView codeHeader;
        public final TextView codeText;
        public final TextView remainingText;

        /**
         * Package-private; this binding calls it with its own inflated root.
         */
        OtpDetails(View root) {
            nameText = root.findViewById(R.id.new_otp_activated_name);
            codeHeader = root.findViewById(R.id.new_otp_activated_code_header);
            codeText = root.findViewById(R.id.new_otp_activated_code);
            remainingText = root.findViewById(R.id.new_otp_activated_remaining);
        }
    }
}
