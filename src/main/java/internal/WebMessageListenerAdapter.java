/*
 * Bridges boundary postMessage callbacks to an app-level WebMessaging listener. Each incoming
 * message is converted with WebMessageAdapter.fromBoundary, and a message with an unknown payload
 * type comes back null and is dropped. Otherwise the reply proxy is wrapped, and the listener gets
 * the view, the message, the source origin, the main-frame flag and the reply port.
 */
package internal;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;

public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {
    private WebMessaging.Listener listener;

    public WebMessageListenerAdapter(WebMessaging.Listener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPostMessage(WebView view, InvocationHandler messageObject,
            Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxy) {
        WebMessage message = WebMessageAdapter.fromBoundary(
                BoundaryCasts.castTo(WebMessageBoundaryInterface.class, messageObject));
        if (message == null) return;
        ReplyProxy replyPort = ReplyProxy.fromHandler(replyProxy);
        listener.onPostMessage(view, message, sourceOrigin, isMainFrame, replyPort);
    }

    @Override
    public final String[] getSupportedFeatures() {
        // A fresh array is returned on each call, declaring support for both the message listener
        // and array-buffer payloads.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }
}
