package shared

import o.LogEvent

// Missing from the first commit: the add screen's name for the OTP store.
typealias OtpStore = LogEvent
