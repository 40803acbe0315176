package support

// Missing from the first commit: the screen state that AddVirtualOtpFragment keeps (no member is used).
class ScreenState
