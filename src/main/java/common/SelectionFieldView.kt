package common

import app.DropDownInputView

// Missing from the first commit: AddVirtualOtpFragment's name for a selection (drop-down) field of its binding.
typealias SelectionFieldView = DropDownInputView
