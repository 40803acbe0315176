package o

// Missing from the first commit: the event-store config builder that AddVirtualOtpFragment keeps (no member is used).
class AutoValue_EventStoreConfigBuilder
