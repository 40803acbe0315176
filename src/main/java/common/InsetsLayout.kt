package common

import android.widget.FrameLayout

// Missing from the first commit: AddVirtualOtpFragment's name for the layout of its binding that takes the window insets.
typealias InsetsLayout = FrameLayout
