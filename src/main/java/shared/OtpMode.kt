package shared

// Missing from the first commit: how an OTP is used.
enum class OtpMode { READ, WRITE, READ_WRITE }
