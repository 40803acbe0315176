/*
 * A documented annotation kept at runtime, meta-annotated with getPageCount, that carries one
 * optional string value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@getPageCount
public @interface EventStoreModule_StoreConfigFactory {
    String value() default "";
}
