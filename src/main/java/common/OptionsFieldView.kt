package common

import android.widget.RadioGroup

// Missing from the first commit: AddVirtualOtpFragment's name for the options field of its binding.
typealias OptionsFieldView = RadioGroup
