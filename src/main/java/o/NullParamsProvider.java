/*
 * Parameter provider whose provideParams always returns null instead of a map.
 */
package o;

import java.util.Map;

public final class NullParamsProvider implements ParamsProvider {
    @Override
    public final Map<String, String> provideParams() {
        return null;
    }
}
