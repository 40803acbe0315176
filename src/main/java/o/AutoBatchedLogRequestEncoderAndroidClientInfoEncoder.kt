package o

// Missing from the first commit: the client-info encoder that AddVirtualOtpFragment keeps (no member is used).
class AutoBatchedLogRequestEncoderAndroidClientInfoEncoder
