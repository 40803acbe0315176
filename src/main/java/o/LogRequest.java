package o;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

public final class LogRequest implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return createValue(p1, p2);
    }

    /**
     * Arguments must be DefinitionScope and BaseAdView or the casts throw; each call returns a new
     * array.
     */
    private Object createValue(Object p1, Object p2) {
        DefinitionScope scope =
                (DefinitionScope) p1;
        BaseAdView parameters
                = (BaseAdView) p2;
        // Placeholder for the 18-byte secret.
        return "KEY_PLACEHOLDER_18".getBytes(StandardCharsets.US_ASCII);
    }
}
