/*
 * Callback that receives seek events with their controller and maps a key to a list of strings.
 */
package o;

import java.util.List;

public interface SeekCallback {
    void onSeek(SeekController controller);

    List<String> lookup(String key);
}
