/*
 * Keeps one shared, non-cancelable progress dialog with a transparent window, rebuilt whenever it
 * is requested for an Activity other than the one that owns it. setProgress and setMessage write
 * into the same text view, so whichever runs last wins, and show and dismiss skip their work when
 * the owning Activity is dying.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.dalnedor.android.utils.ActivityUtils;
import com.dalnedor.android.virtualotp.R;

import androidx.appcompat.app.AppCompatDialog;

public class ProgressDialog {

	/**
	 * Process-wide instance that holds its owner Activity through the dialog until getInstance
	 * replaces it.
	 */
	private static ProgressDialog progressDialog;

	private AppCompatDialog dialog;

	private ProgressDialog(Context context) {
		dialog = new AppCompatDialog(context);
		dialog.setContentView(R.layout.progress_dialog_content_view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(false);
	}

	private ProgressDialog(Activity activity) {
        this((Context) activity);

		dialog.setOwnerActivity(activity);
	}

	public static ProgressDialog getInstance(Activity context) {
        // Compared by identity against the owner, so a recreated Activity, for example after
        // rotation, gets a new dialog.
        if(progressDialog==null || progressDialog.dialog==null || context!=progressDialog.dialog.getOwnerActivity()) {
            progressDialog = new ProgressDialog(context);
        }
		return progressDialog;
	}

	public void setProgress(int value) {
		TextView tV = dialog.findViewById(R.id.progress_dialog_content_view_message);
		// For example, 42 shows "42%", while -1 hides the text but leaves it taking layout space.
		if(value >= 0) {
			tV.setText(value + "%");
			tV.setVisibility(View.VISIBLE);
		} else {
			tV.setVisibility(View.INVISIBLE);
		}
	}

	public void show() {
		if(dialog != null) {
			Activity activity = dialog.getOwnerActivity();
			if(ActivityUtils.isDying(activity)) {
                // Once dropped here, later show calls do nothing and isShowing returns false until
                // getInstance builds a new dialog.
                dialog = null;
			} else {
                dialog.show();
            }
		}
	}

	public boolean isShowing() {
		return (dialog != null && dialog.isShowing());
	}

	public void setMessage(String message) {
		TextView tV = dialog.findViewById(R.id.progress_dialog_content_view_message);
		if(message==null || message.equals("")) {
			tV.setVisibility(View.INVISIBLE);
		} else {
			tV.setText(message);
			tV.setVisibility(View.VISIBLE);
		}
	}

	public void dismiss() {
		if( dialog != null && dialog.isShowing() ) {
			Activity activity = dialog.getOwnerActivity();

			if(!ActivityUtils.isDying(activity)) {
				dialog.dismiss();
			}
		}
	}

	public void hide() {
	    dismiss();
    }

    public AppCompatDialog getDialog() {
        return dialog;
    }
}
