/*
 * Contract for per-socket TLS setup: match an SSLSocket, configure it with a hostname and
 * protocols, read back its selected protocol, and report support.
 */
package internal;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface TlsSocketConfigurer {
    boolean matches(SSLSocket socket);

    void configure(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    String selectedProtocol(SSLSocket socket);

    boolean isSupported();
}
