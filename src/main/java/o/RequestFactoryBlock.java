/*
 * One-argument function that ignores its argument and returns RequestFactory.create applied to the
 * stored factory.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class RequestFactoryBlock implements Function1 {
    private RequestFactory factory;

    public RequestFactoryBlock(RequestFactory requestFactory) {
        this.factory = requestFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is unused, so any value, null included, leads to the same call.
        return RequestFactory.create(this.factory);
    }
}
