// Missing from the first commit: an OTP already on the device, as AddVirtualOtpFragment's device dialog lists it (label, serial).
package common

/**
 * Another name for VirtualOTP; both names refer to the same type.
 */
typealias OtpDevice = com.dalnedor.android.virtualotp.data.VirtualOTP
