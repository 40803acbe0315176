/*
 * Contract for a settings store that holds a flag, a timestamp, a label, and primary and secondary
 * string values. Methods taking a Kotlin Continuation and returning Object are suspend-style, so
 * callers use them from coroutines; the others are plain calls.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SettingsStore {
    boolean isFlagSet();

    Object loadFlag(Continuation<? super Boolean> continuation);

    Object clearSecondaryValue(Continuation<? super Unit> continuation);

    long getTimestamp();

    String getCurrentValue();

    Object persist(Continuation<? super Unit> continuation);

    String getLabel();

    boolean isEnabled();

    Object load(Continuation<? super Unit> continuation);

    void invalidate();

    Object storePrimaryValue(String str, Continuation<? super Unit> continuation);

    Object loadPrimaryValue(Continuation<? super String> continuation);

    String getPrimaryValue();

    void reset();

    boolean isInitialized();

    void setTimestamp(long timestamp);

    void setSecondaryValue(String str);

    /**
     * Gives the secondary value as a Flow, for callers that watch changes instead of polling.
     */
    Flow<String> observeSecondaryValue();

    Object storeSecondaryValue(String str, Continuation<? super Unit> continuation);

    boolean isLoaded();
}
