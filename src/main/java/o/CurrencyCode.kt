package o

import org.koin.core.parameter.ParametersHolder

/**
 * Holds a [definition] and creates instances from its factory.
 */
abstract class CurrencyCode<T>(@JvmField val definition: LandscapeInterscrollerAdSize<T>) {
    /**
     * Creates an instance through the factory of [definition]; failures are rethrown as [IsFluid].
     */
    open fun create(type: AdValuePrecisionType): T {
        val level = type.credentials.level
        try {
            val view = type.adView ?: ParametersHolder()
            return definition.factory.invoke(type.owner, view)
        } catch (e: Exception) {
            HasVideoContent.trace(e)
            val errorLevel = type.credentials.level
            throw IsFluid("Could not create instance for '$definition'", e)
        }
    }

    abstract fun get(type: AdValuePrecisionType): T

    abstract fun drop(listener: SetOnPaidEventListener)

    abstract fun dropAll()

    companion object
}
