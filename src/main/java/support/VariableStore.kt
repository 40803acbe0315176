/*
 * Holds named variables in a private map and pushes each store into any state flow already
 * registered under the same key. currentComputation builds a KeyValues snapshot in three ordered
 * passes: it copies each flow's current value into the map, then stores the result of each derived
 * computation, then packs the whole map. Because derived values are stored after flow values, a
 * derived value wins over a flow value with the same key. lookup reads a key's flow before the
 * map, and drops the key from all three maps if the read fails with a ClassCastException.
 */
package support

import kotlinx.coroutines.flow.MutableStateFlow

class VariableStore(
    existingVariables: Map<String, Any?> = emptyMap()
) {
    /**
     * toMutableMap makes a new map, so later stores do not write into the caller's map.
     */
    private val values: MutableMap<String, Any?> = existingVariables.toMutableMap()
    private val derived: MutableMap<String, Derivation.Computation> = mutableMapOf()

    private val stateFlows: MutableMap<String, MutableStateFlow<Any?>> = mutableMapOf()
    private val flows: MutableMap<String, MutableStateFlow<Any?>> = mutableMapOf()

    val valueMap: Map<String, Any?>
        get() = values
    val flowMap: Map<String, MutableStateFlow<Any?>>
        get() = flows

    val currentComputation = Derivation.Computation {

        // Update the map with each of the state flows first
        for ((k, v) in flows.toMap()) {
            store(k, v.value)
        }

        // Add the derived variables next
        for ((k, computation) in derived.toMap()) {
            store(k, computation.compute())
        }

        // Finally, pack all of the variables
        val entries: Array<Pair<String, Any?>> = values.map { (k, v) ->
            k to v
        }.toTypedArray()

        KeyValues.of(*entries)
    }

    /**
     * On a caught ClassCastException the key is removed from the value map and both flow maps, so
     * later lookups of that key return null until it is stored again.
     */
    fun <T> lookup(key: String): T? {
        return try {
            // Always prefer the state flow's value if present
            @Suppress("UNCHECKED_CAST")
            flows[key]?.value as? T ?: values[key] as? T
        } catch (e: ClassCastException) {
            values.remove(key)
            stateFlows.remove(key)
            flows.remove(key)
            null
        }
    }

    /**
     * Only flows already present for the key are updated; no flow is created here.
     */
    fun <T : Any?> store(key: String, value: T) {
        values[key] = value
        stateFlows[key]?.let {
            it.value = value
        }
        flows[key]?.let {
            it.value = value
        }
    }
}
