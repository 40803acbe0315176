/*
 * A single-method interface with a no-argument setIcon call that returns nothing.
 */
package o;

public interface ExternalPRequestContextBuilder {
    void setIcon();
}
