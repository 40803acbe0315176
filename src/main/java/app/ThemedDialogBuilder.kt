package app

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ThemedDialogBuilder private constructor(context: Context, themeResId: Int) : MaterialAlertDialogBuilder(context, themeResId) {
    // Uses the app's dialog theme resource.
    constructor(context: Context) : this(context, 2131951632)
}
