package common

// Missing from the first commit: the state observer that AddVirtualOtpFragment holds (no member is used).
interface StateObserver
