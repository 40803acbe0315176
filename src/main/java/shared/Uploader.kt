// Missing from the first commit: the view that AddVirtualOtpFragment's uploader() looks up; its key is the countdown's.
package shared

/**
 * Another name for common.CountdownCircleView; either name refers to the same class.
 */
typealias Uploader = common.CountdownCircleView
