package shared

import com.dalnedor.android.virtualotp.data.VirtualOTP

// Missing from the first commit: an OTP that a screen hands to the shared OTP list, as it was and as it is now.
class OtpUpdate(val previous: VirtualOTP, val current: VirtualOTP)
