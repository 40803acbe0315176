package o

// Missing from the first commit: the transport context that AddVirtualOtpFragment's error dialog and observer take (no member is used).
class AutoValue_TransportContext<T>
