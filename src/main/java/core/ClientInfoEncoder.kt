package core

// Missing from the first commit: another name of o.AutoBatchedLogRequestEncoderAndroidClientInfoEncoder.
typealias ClientInfoEncoder = o.AutoBatchedLogRequestEncoderAndroidClientInfoEncoder
