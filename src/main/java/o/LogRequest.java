package o;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LogRequest implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        return createValue(p1, p2);
    }

    /**
     * Arguments must be Scope and ParametersHolder or the casts throw; each call returns a new
     * array.
     */
    private Object createValue(Object p1, Object p2) {
        Scope scope =
                (Scope) p1;
        ParametersHolder parameters
                = (ParametersHolder) p2;
        // Placeholder for the 18-byte secret.
        return "KEY_PLACEHOLDER_18".getBytes(StandardCharsets.US_ASCII);
    }
}
