/*
 * Declares objects that take options, a request factory and a status callback, and report whether
 * they are ready.
 */
package o;

public interface Configurable {
    void configure(Options options, RequestFactory requestFactory, StatusCallback callback);

    boolean isReady();
}
