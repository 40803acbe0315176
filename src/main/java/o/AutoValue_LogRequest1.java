package o;

import java.security.KeyStoreException;

public final class AutoValue_LogRequest1 extends KeyStoreException {
    public AutoValue_LogRequest1(String message) {
        super(message);
    }
}
