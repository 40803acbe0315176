/*
 * Adds an integer code to a TransportContextBuilder built with a fixed constant.
 */
package o;

public final class ProtoEncoderDoNotUse extends TransportContextBuilder {
    public final int code;

    public ProtoEncoderDoNotUse(final int code) {
        super(2131886292);
        this.code = code;
    }
}
