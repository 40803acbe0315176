/*
 * Declares an item that exposes a value, a key set and a state and parses a script into a
 * CameraHandle, together with a Factory that builds one from a context, a config, options and a
 * timeout in milliseconds.
 */
package o;

import android.content.Context;

import java.util.Set;

public interface PromptContentItem {
    Object getValue();

    CameraHandle parse(String script) throws UnavailableException;

    Set<String> getKeys();

    public interface Factory {
        PromptContentItem create(Context context, FactoryConfig config, FactoryOptions executor, long timeoutMillis) throws InitializationException;
    }

    FactoryState getState();
}
