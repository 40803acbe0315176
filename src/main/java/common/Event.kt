package common

// Missing from the first commit: the event that AddVirtualOtpFragment's event observer receives (no member is used).
class Event<T>
