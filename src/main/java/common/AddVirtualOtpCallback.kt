package common

// Missing from the first commit: the callback that AddVirtualOtpFragment keeps (no member is used).
interface AddVirtualOtpCallback
