/*
 * Single-method callback taking a getLogRequests value and a CoroutineScope.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

public interface AutoValue_NetworkConnectionInfoBuilder {
    void IconCompatParcelizer(getLogRequests typefaceRequest, CoroutineScope scope);
}
