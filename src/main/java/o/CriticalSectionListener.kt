/*
 * Callback given a boolean each time the critical-section state changes.
 */
package o

interface CriticalSectionListener {
    fun onStateChanged(inCriticalSection: Boolean)
}
