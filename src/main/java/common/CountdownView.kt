// Missing from the first commit: the countdown that AddVirtualOtpFragment shows while it polls, the app's CountdownCircleView.
package common

/**
 * Another name for CountdownCircleView; both denote the same class.
 */
typealias CountdownView = CountdownCircleView
