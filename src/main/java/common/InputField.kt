package common

// The add screen's input that TextCollector hands to the view model: the one its hub's key 5 reads.
typealias InputField = o.AutoBatchedLogRequestEncoderAndroidClientInfoEncoder
