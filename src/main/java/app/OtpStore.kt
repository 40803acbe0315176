package app

// The project's name, in the REM view model, for the local OTP store.
typealias OtpStore = o.LogEvent
