package shared

import androidx.appcompat.app.AlertDialog

// Missing from the first commit: the add screen's name for its alert dialog with two choices.
typealias ChoiceDialog = AlertDialog
