/*
 * Builds and shows message dialogs with an icon chosen by severity, through a chain of overloads
 * that fill missing arguments with null and end in the eight-argument show. When the context is an
 * Activity that ActivityUtils reports as dying, nothing is shown and null is returned, so callers
 * must allow for a null result.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dalnedor.android.utils.ActivityUtils;
import com.dalnedor.android.virtualotp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import androidx.appcompat.app.AlertDialog;

public class MessageDialog {

	public static final int TYPE_INFO = 0;
	public static final int TYPE_WARN = 1;
	public static final int TYPE_ERROR = -1;

	/**
	 * Source-retained marker on the type parameters; it declares no value range, so any int
	 * compiles.
	 */
	@Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

	public static AlertDialog show(Context context, @Type int type, String title, String message) {
		return show(context, type, title, message, null);
	}

	public static AlertDialog show(Context context, @Type int type, String title, String message, DialogInterface.OnClickListener listener) {
		return show(context, type, title, message, null, null, listener);
	}

	/**
	 * This overload sets a dismiss listener but no click listener, so its button closes the dialog
	 * without a click callback.
	 */
	public static AlertDialog show(Context context, @Type int type, String title, String message, String positiveButtonText, DialogInterface.OnDismissListener listener) {
		return show(context, type, title, message, positiveButtonText, null, null, listener);
	}

	public static AlertDialog show(Context context,
								   @Type int type,
								   String title,
								   String message,
								   String positiveButtonText,
								   String negativeButtonText,
								   DialogInterface.OnClickListener listener) {
		return show(context, type, title, message, positiveButtonText, negativeButtonText, listener, null);
	}

	public static AlertDialog show(Context context,
								   @Type int type,
								   String title,
								   String message,
								   String positiveButtonText,
								   String negativeButtonText,
								   DialogInterface.OnClickListener listener,
									DialogInterface.OnDismissListener dismissListener) {
		if(context instanceof Activity && ActivityUtils.isDying((Activity) context)) {
			return null;
		}

		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.DalnedorFEAGUIMessageDialogStyle);
		builder.setTitle(title);
		builder.setMessage(message);
		// A null or empty button text becomes the literal OK. The same listener serves both
		// buttons, so it must tell them apart by its which argument (BUTTON_POSITIVE or
		// BUTTON_NEGATIVE).
		builder.setPositiveButton( positiveButtonText==null||positiveButtonText.equals("") ? "OK" : positiveButtonText, listener);
		if(!(negativeButtonText==null || negativeButtonText.equals(""))) {
			builder.setNegativeButton(negativeButtonText, listener);
		}

		int icon;
		// For example, type 1 picks the warn icon and -1 picks the error icon, while 0 or any
		// other value, such as 5, picks the info icon.
		switch(type) {
			case TYPE_ERROR:
				icon = R.drawable.ic_dalnedorfeagui_message_error;
				break;
			case TYPE_WARN:
				icon = R.drawable.ic_dalnedorfeagui_message_warn;
				break;
			case TYPE_INFO:
			default:
				icon = R.drawable.ic_dalnedorfeagui_message_info;
		}

		if(dismissListener != null) {
			builder.setOnDismissListener(dismissListener);
		}

		builder.setIcon(icon);

		return builder.show();
	}
}
