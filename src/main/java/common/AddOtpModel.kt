// Missing from the first commit: the add-OTP view model as AddVirtualOtpFragment's accessAddOtpModel names it.
package common

/**
 * Another name for o.AddOtpViewModel; both denote the same class.
 */
typealias AddOtpModel = o.AddOtpViewModel
