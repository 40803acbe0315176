/*
 * Declares a timer with a single start operation; implementations decide what starting does.
 */
package core

// Missing from the first commit: the timer that AddVirtualOtpFragment starts when the code is requested.
interface OtpTimer {
    fun start()
}
