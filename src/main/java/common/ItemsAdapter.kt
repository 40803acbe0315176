package common

// Missing from the first commit: the items adapter that AddVirtualOtpFragment holds (no member is used).
interface ItemsAdapter
