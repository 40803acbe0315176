// Missing from the first commit: the progress shown while AddVirtualOtpFragment loads, the utils library's ProgressDialog.
package shared

/**
 * Another name for the utils library's ProgressDialog, with no behaviour of its own.
 */
typealias ProgressIndicator = com.dalnedor.android.utils.ui.dialogs.ProgressDialog
