package shared

import androidx.appcompat.app.AlertDialog

// Missing from the first commit: the add screen's name for the app's alert dialog.
typealias AppDialog = AlertDialog
