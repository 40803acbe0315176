/*
 * Holds the one process-wide started application, guarded by this object's lock so that start and
 * stop run one at a time. start creates the application, publishes its AdSize, runs the caller's
 * configuration on it, then eagerly creates every pending singleton, failing if one yields no
 * value. stop releases every listener, drops every factory, clears the registries and resets the
 * holder to null. get throws until start has succeeded.
 */
package o

import kotlin.time.TimeSource

/**
 * Holds the started application; only one may be started at a time.
 */
object CurrentOrientationInlineAdaptiveBannerAdSize : PortraitInlineAdaptiveBannerAdSize {

    /**
     * checkNotNull throws IllegalStateException with this message when nothing has been started.
     */
    override fun get(): AdSize =
        checkNotNull(application) { "KoinApplication has not been started" }

    /**
     * Null until start runs, and set back to null by stop.
     */
    @JvmField
    var application: AdSize? = null

    /**
     * Starts the application and creates the pending single instances.
     */
    @Throws(WidthInPixels::class)
    override fun start(function: LandscapeAnchoredAdaptiveBannerAdSize.() -> Unit): LandscapeAnchoredAdaptiveBannerAdSize =
        synchronized(this) {
            val koinApplication = LandscapeAnchoredAdaptiveBannerAdSize.create()
            // A second start fails here with WidthInPixels, before the new application is
            // published.
            if (application != null) throw WidthInPixels("A Koin Application has already been started")
            // Published before the configuration block runs, so get works inside it.
            application = koinApplication.adSize
            koinApplication.function()
            val adSize = koinApplication.adSize
            val level = adSize.credentials.level
            val mark = TimeSource.Monotonic.markNow()
            val registry = adSize.registry
            // The pending singletons are copied and then cleared, so each is created once here and
            // not again later.
            val instances = arrayListOf(*registry.singletons.values.toTypedArray())
            registry.singletons.clear()
            val type = AdValuePrecisionType(
                registry.owner.credentials,
                registry.owner.listenerRegistry.root,
                ValueMicros::class
            )
            for (instance in instances) {
                HasVideoContent.runLocked(instance) { AdSourceInstanceId.create(instance, type) }
                // A singleton still lacking a value after creation makes start throw
                // IllegalStateException.
                checkNotNull(instance.value) { "Single instance created couldn't return value" }
            }
            val elapsed = mark.elapsedNow()
            val credentials = adSize.credentials
            elapsed.inWholeMicroseconds
            val doneLevel = credentials.level
            koinApplication
        }

    override fun stop(): Unit = synchronized(this) {
        application?.let {
            // Listeners are copied to an array before being released, so the map is not iterated
            // while release runs; it is cleared afterwards.
            val listeners = it.listenerRegistry.listeners.values.toTypedArray()
            for (listener in listeners) {
                HasVideoContent.runLocked(listener) { SetOnPaidEventListener.release(listener) }
            }

            it.listenerRegistry.listeners.clear()
            it.listenerRegistry.records.clear()
            val factories = it.registry.factories.values.toTypedArray()
            for (factory in factories) {
                factory.dropAll()
            }
            it.registry.factories.clear()
            it.extras.map.clear()
            it.adValues.items.values.forEach { instance ->
            }
        }
        // Runs even when no application was started, so stop can be called more than once.
        application = null
    }
}
