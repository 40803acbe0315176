/*
 * Declares an empty view model, an empty flag class and a nested Tracker, none of them with
 * members.
 */
package common

import androidx.lifecycle.ViewModel

/** A view model that holds a result. */
class ResultSource : ViewModel()

/** A stored flag. */
class FlagStore

object TransportHolder {
    /** Tracks what a transport sends. */
    class Tracker
}
