/*
 * Builds material alert dialogs with the app's AppDialogTheme style; the theme-taking constructor
 * is private, so outside callers cannot choose another theme.
 */
package app

import android.content.Context
import com.dalnedor.android.virtualotp.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ThemedDialogBuilder private constructor(context: Context, themeResId: Int) : MaterialAlertDialogBuilder(context, themeResId) {
    // Uses the app's dialog theme resource.
    constructor(context: Context) : this(context, R.style.AppDialogTheme)
}
