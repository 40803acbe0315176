/*
 * Shows a themed AlertDialog listing the given strings one per row in the platform simple list
 * item layout. Tapping a row calls the listener with that row's index, and the title is set only
 * when it is non-null and non-empty.
 */
package com.dalnedor.android.utils.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.dalnedor.android.virtualotp.R;

public class ListDialog {

    public static AlertDialog show(Context context, String title, String[] list, DialogInterface.OnClickListener listener) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
            context,
            android.R.layout.simple_list_item_1,
            list
        );

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DalnedorFEAGUIMessageDialogStyle);
        if(!(title==null || title.equals(""))) {
            builder.setTitle(title);
        }
        builder.setAdapter(arrayAdapter, listener);
        return builder.show();
    }
}
