/*
 * One-argument function that casts its argument to JsonBuilder, passes it to CallDispatcher.call,
 * and returns the result as Unit.
 */
package o;

import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class JsonBuilderBlock implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object[] args = {(JsonBuilder) obj};
        // The first two values are taken before the ones passed inline.
        int first = ((HttpMethod.Companion) null).setContentView();
        int second = ((HttpMethod.Companion) null).setContentView();
        // Java evaluates arguments left to right, so the third setContentView call goes into the
        // first slot and the fourth goes into the sixth, after first and second.
        return (Unit) CallDispatcher.call(((HttpMethod.Companion) null).setContentView(), args, 1836203914, first, second, ((HttpMethod.Companion) null).setContentView(), -1836203912);
    }
}
