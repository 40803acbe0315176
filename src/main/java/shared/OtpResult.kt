package shared

// Missing from the first commit: the result of adding an OTP: whether it is active.
class OtpResult(val active: Boolean)
