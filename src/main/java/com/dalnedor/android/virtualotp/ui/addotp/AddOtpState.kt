// Missing from the first commit: the state that AddVirtualOtpFragment's stateModel() holds (whether the activation code was read).
package com.dalnedor.android.virtualotp.ui.addotp

class AddOtpState {
    @JvmField
    var read = false
}
