package common

// Missing from the first commit: the settings provider that AddVirtualOtpFragment holds (no member is used).
interface SettingsProvider
