/*
 * Asks for one line of text in a dialog fragment whose settings travel in its arguments Bundle and
 * are read back in onCreateDialog. The positive button is rewired in onShow so that a click keeps
 * the dialog open while the text is empty or matches a reserved value, ignoring case. Otherwise
 * the text and the optional return values go to the hosting context if it implements Callback, and
 * the dialog is dismissed, while cancelling reports onCancelText to the same host.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnedor.android.virtualotp.R;

import java.util.Locale;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class TextDialog2 extends DialogFragment implements DialogInterface.OnShowListener {

	/**
	 * Implemented by the host the fragment is attached to; returnObject is the array given to
	 * setReturnValues, or null if none was set.
	 */
	public interface Callback {
		void onText(String[] returnObject, String text);
		void onCancelText();
	}

	private View mRootView;
	private String mTitle = "";
	private String mLabel = "";
	private String mConfirmText = "";
	private String mCancelText = "";
	private String[] mUnavailables;
	private boolean mPassword;
	private String[] mReturnObject;
	private AppCompatDialog pd;

    private TextInputLayout textInputLayout;

	/**
	 * Bundle keys here must match those read in setData; password true masks the input, and
	 * unavailables may be empty.
	 */
	public static TextDialog2 getInstance (String title, String label, String confirmText, String cancelText, boolean password, String... unavailables) {
		TextDialog2 dialog = new TextDialog2();
		Bundle args = new Bundle();

		args.putString("mTitle", title);
		args.putString("mLabel", label);
		args.putString("mConfirmText", confirmText);
		args.putString("mCancelText", cancelText);
		args.putBoolean("mHidePassword", password);
		args.putStringArray("mUnavailables", unavailables);

		dialog.setArguments(args);
		return dialog;
	}

	/**
	 * Must be called after getInstance, because it writes into the arguments Bundle created there;
	 * the array comes back in Callback.onText.
	 */
	public void setReturnValues(String[] returnValues) {
		this.getArguments().putStringArray("mReturnValues", returnValues);
	}

	/**
	 * Title, label and cancel text fall back to empty strings, and a null bundle leaves the field
	 * defaults in place.
	 */
	private void setData(Bundle bundle) {
		if(bundle != null) {
			mTitle = bundle.getString("mTitle", "");
			mLabel = bundle.getString("mLabel", "");
			mConfirmText = bundle.getString("mConfirmText", "");
			mCancelText = bundle.getString("mCancelText", "");
			mPassword = bundle.getBoolean("mHidePassword", false);
			mUnavailables = bundle.getStringArray("mUnavailables");
			mReturnObject = bundle.getStringArray("mReturnValues");
			mConfirmText = bundle.getString("mConfirmText");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		setData(getArguments());
		View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_text_2, null);

        textInputLayout = v.findViewById(R.id.dialog_text_input_layout_2);
        textInputLayout.setHint(mLabel);

		if(mPassword) {
            textInputLayout.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

		// A null or empty confirm text falls back to the localized save string.
		if(mConfirmText==null||mConfirmText.equals("")) {
			mConfirmText = getString(R.string.save);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setView(v);
		// This listener only makes the button exist; onShow replaces the button's click listener,
		// which keeps the dialog from dismissing itself on every click.
		builder.setPositiveButton(mConfirmText, (dialogInterface, i) -> {
            // click handling is set up in onShow
        });
		if (!(mCancelText==null || mCancelText.equals(""))) {
			builder.setNegativeButton(mCancelText, (dialog, which) -> dialog.cancel());
		}

		AlertDialog dialog = builder.create();
		if (!(mTitle==null || mTitle.equals(""))) {
			dialog.setTitle(mTitle);
		}
		// AlertDialog creates its buttons only when shown, so the validation hook is attached in
		// onShow.
		dialog.setOnShowListener(this);
		mRootView = v ;
		return dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		Context context = getContext();
		// The negative button calls cancel, so it reaches this path too; only a host implementing
		// Callback is told.
		if(context instanceof Callback) {
			((Callback) context).onCancelText();
		}
	}

	@Override
	public int show(FragmentTransaction transaction, String tag) {
		int result = super.show(transaction, tag);
		return result;
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		super.show(manager, tag);
		setUpButtons();
	}

	private void setUpButtons() {
	}


    @Override
    public void onShow(DialogInterface dialog) {
        // positive button of the shown dialog
        View button = ((AlertDialog) getDialog()).getButton(AlertDialog.BUTTON_POSITIVE);
        button.setOnClickListener(view -> {
            String text = textInputLayout.getEditText().getText().toString();
            if(text==null || text.equals("")) {
                textInputLayout.setError(getString(R.string.required));
            } else {
                if(mUnavailables!=null) {
                    for(String unavailable : mUnavailables) {
                        // Compared in the device's default locale, so for example "Work" matches a
                        // reserved "work".
                        if(unavailable.toLowerCase(Locale.getDefault()).equals(text.toLowerCase(Locale.getDefault()))) {
                            textInputLayout.setError(getString(R.string.not_available));
                            return;
                        }
                    }
                }

                Context context = getContext();
                if(context instanceof Callback) {
                    ((Callback) context).onText(mReturnObject, text);
                }
                // Dismissed only after the callback, so the host receives the text before the
                // dialog closes.
                dismiss();
            }
        });
    }
}
