/*
 * Declares one suspending call that yields a string identifier through a Kotlin continuation.
 */
package o;

import kotlin.coroutines.Continuation;

public interface ExperimentIds {
    Object getId(Continuation<? super String> $completion);

}
