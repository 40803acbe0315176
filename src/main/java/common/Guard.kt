package common

// Missing from the first commit: the guard that AddVirtualOtpFragment keeps (no member is used).
class Guard
