/*
 * An interface only: when and on which thread data runs is up to the implementing class.
 */
package app

/** Fetches and activates the remote configuration, then runs [data]. */
interface RemoteConfigLoader {
    fun MeasureFetchAndActivate(data: () -> Unit)
}
