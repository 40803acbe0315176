/*
 * Stands in for a TLS socket configurer whose real implementation a MigrationFactory builds
 * lazily. matches only queries the factory. configure and selectedProtocol go through resolve,
 * which creates the delegate from the first matching socket; while no delegate exists, configure
 * does nothing and selectedProtocol returns null.
 */
package internal;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class DeferredTlsSocketConfigurer implements TlsSocketConfigurer {
    private final MigrationFactory factory;
    private TlsSocketConfigurer delegate;

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final boolean matches(SSLSocket socket) {
        return this.factory.matches(socket);
    }

    @Override
    public final void configure(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
        TlsSocketConfigurer resolved = this.resolve(socket);
        // A non-matching socket seen before any delegate exists is left unconfigured, without
        // error.
        if (resolved == null) {
            return;
        }
        resolved.configure(socket, hostname, protocols);
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) {
        TlsSocketConfigurer resolved = this.resolve(socket);
        return resolved == null ? null : resolved.selectedProtocol(socket);
    }

    public DeferredTlsSocketConfigurer(MigrationFactory factory) {
        super();
        this.factory = factory;
    }

    // Creates the delegate on first use, once a socket matches.
    private final TlsSocketConfigurer resolve(SSLSocket socket) {
        synchronized (this) {
            // Under the lock, concurrent first calls create a single delegate. After that the
            // match check is skipped, and the same delegate serves every later socket, whether it
            // matches or not.
            if (this.delegate == null && this.factory.matches(socket)) {
                this.delegate = this.factory.createMigration(socket);
            }

            return this.delegate;
        }
    }

    public interface MigrationFactory {
        boolean matches(SSLSocket socket);

        TlsSocketConfigurer createMigration(SSLSocket socket);
    }
}
