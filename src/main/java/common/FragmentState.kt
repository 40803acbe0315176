package common

// Missing from the first commit: the state that AddVirtualOtpFragment keeps (no member is used).
class FragmentState
