package core

// Missing from the first commit: the state guard that AddVirtualOtpFragment keeps (no member is used).
class StateGuard
