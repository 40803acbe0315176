package common

// Missing from the first commit: the coordinator that AddVirtualOtpFragment holds (no member is used).
interface Coordinator
