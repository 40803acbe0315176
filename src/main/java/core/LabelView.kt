// Missing from the first commit: the text view whose text AddVirtualOtpFragment sets to the OTP provider's name.
package core

typealias LabelView = android.widget.TextView
