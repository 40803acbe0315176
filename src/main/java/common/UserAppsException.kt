package common

// Missing from the first commit: the failure to read a user's apps that AddVirtualOtpFragment catches.
class UserAppsException : Exception()
