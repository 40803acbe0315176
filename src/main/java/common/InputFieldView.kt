package common

import com.google.android.material.textfield.TextInputEditText

// Missing from the first commit: AddVirtualOtpFragment's name for a text input field of its binding.
typealias InputFieldView = TextInputEditText
