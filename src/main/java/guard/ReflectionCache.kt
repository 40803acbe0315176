package guard

/**
 * Cache of the members that obfuscated code looks up by computed key. The names it would resolve
 * are hidden in the source, so nothing is cached and a resolve stops with one clear exception.
 * (Interim copy for area api's build; the obfuscation runtime's own copy replaces it.)
 */
object ReflectionCache {
    @JvmStatic
    fun lookup(key: Int): Any? = null

    @JvmStatic
    fun resolve(
        tag: Char, nameLength: Int, nameOffset: Int, key: Int, isField: Boolean,
        name: String, parameterTypes: Array<Class<*>?>?
    ): Any? = throw IllegalStateException("hidden data: member $key is resolved from strings hidden in the source")
}
