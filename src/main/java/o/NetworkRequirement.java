/*
 * Six network conditions, from none required to temporarily unmetered.
 */
package o;

public enum NetworkRequirement {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
