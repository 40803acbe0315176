// Missing from the first commit: the event that AddVirtualOtpFragment's handleEvent applies, the event list's item.
package shared

/**
 * Another name for o.EventItem, so the two are fully interchangeable.
 */
typealias ViewEvent = o.EventItem
