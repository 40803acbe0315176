package common

import android.widget.TextView

// Missing from the first commit: AddVirtualOtpFragment's name for a value field of its binding.
typealias ValueFieldView = TextView
