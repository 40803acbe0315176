// Missing from the first commit: the second argument of AddVirtualOtpFragment.newInstance, the screen's parameters.
package shared

typealias ResponseDecryptor = AddOtpParams
