/*
 * Holds one policy object; the public no-argument constructor builds it through the constructor
 * chain from SQLiteEventStoreExternalSyntheticLambda0.write, the int 5, the long 5 and minutes.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class ExpiryConfig {
    public final SQLiteEventStoreExternalSyntheticLambda16 policy;

    private ExpiryConfig(SQLiteEventStoreExternalSyntheticLambda16 sQLiteEventStoreExternalSyntheticLambda16) {
        this.policy = sQLiteEventStoreExternalSyntheticLambda16;
    }

    private ExpiryConfig(TimeUnit timeUnit) {
        // Through the public constructor the unit here is TimeUnit.MINUTES.
        this(new SQLiteEventStoreExternalSyntheticLambda16(SQLiteEventStoreExternalSyntheticLambda0.write, 5, 5L, timeUnit));
    }

    public ExpiryConfig() {
        this(TimeUnit.MINUTES);
    }
}
