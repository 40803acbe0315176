package common

import androidx.appcompat.app.AlertDialog

// The project's name for the app's alert dialog builder.
typealias AppAlertDialogBuilder = AlertDialog.Builder
