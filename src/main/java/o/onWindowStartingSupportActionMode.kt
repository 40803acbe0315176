package o

import androidx.appcompat.app.AlertDialog

// The project's name for the shown alert dialog (what AlertDialog.Builder.show() returns).
typealias onWindowStartingSupportActionMode = AlertDialog
