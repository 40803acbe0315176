package common

// Missing from the first commit: the add-OTP session that AddVirtualOtpFragment keeps (no member is used).
class AddOtpSession
