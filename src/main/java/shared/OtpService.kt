package shared

// Missing from the first commit: the OTP service of the add screen.
interface OtpService
