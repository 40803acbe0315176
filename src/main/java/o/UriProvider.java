/*
 * Maps a string value to an Android Uri.
 */
package o;

import android.net.Uri;

public interface UriProvider {
    Uri getUri(String value);
}
