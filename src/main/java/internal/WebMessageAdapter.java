/*
 * Adapts Chromium boundary messages into WebMessage objects. The instance methods only report
 * array-buffer support, and its data, payload and port getters throw. The static fromBoundary
 * wraps each boundary port in a MessagePortImpl, then reads a typed payload when array buffers are
 * supported, or the plain string data otherwise.
 */
package internal;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;

public final class WebMessageAdapter implements WebMessageBoundaryInterface {
    private static final String[] SUPPORTED_FEATURES = {"WEB_MESSAGE_ARRAY_BUFFER"};

    private WebMessage message;

    @Override
    @Deprecated
    public final String getData() {
        throw null;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return SUPPORTED_FEATURES;
    }

    @Override
    public final InvocationHandler getMessagePayload() {
        throw null;
    }

    @Override
    public final InvocationHandler[] getPorts() {
        throw null;
    }

    // Converts a boundary message into a WebMessage; null for unknown payload types
    public static WebMessage fromBoundary(WebMessageBoundaryInterface webMessage) {
        InvocationHandler[] portsBoundary = webMessage.getPorts();
        // The port array matches the boundary length, so a message with zero ports gets an empty
        // array rather than null.
        MessagePort[] ports = new MessagePort[portsBoundary.length];
        for (int i = 0; i < portsBoundary.length; i++) {
            ports[i] = new MessagePortImpl(portsBoundary[i]);
        }

        if (WebFeatures.ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface payload = BoundaryCasts.castTo(
                    WebMessagePayloadBoundaryInterface.class,
                    webMessage.getMessagePayload());
            int type = payload.getType();
            // Type 0 carries a string and type 1 an array buffer; any other type returns null,
            // which callers must handle.
            if (type == 0) {
                return new WebMessage(payload.getAsString(), ports);
            } else if (type != 1) {
                return null;
            } else {
                return new WebMessage(payload.getAsArrayBuffer(), ports);
            }
        } else {
            // Without array-buffer support, only the deprecated string data is read.
            return new WebMessage(webMessage.getData(), ports);
        }
    }
}
