package common

import android.widget.LinearLayout

// Missing from the first commit: AddVirtualOtpFragment's name for the panel that holds its inputs.
typealias InputPanel = LinearLayout
