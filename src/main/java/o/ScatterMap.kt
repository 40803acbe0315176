/*
 * Implements lookup, equality and hashing for an open-addressing hash map whose slots each have
 * one metadata byte, packed eight per Long, with keys and values in parallel arrays at the same
 * slot index. findValue probes groups of eight slots by hash tag; equals walks this map's full
 * slots and checks each entry in the other map; hashCode sums one hash per entry. The internal
 * fields must describe the same slots.
 */
package o

sealed class ScatterMap<K, V> {
    var size = 0

    /**
     * Probe offsets and slot indexes are wrapped with and capacityMask.
     */
    internal var capacityMask = 0

    /**
     * A byte below 0x80 marks a full slot holding a seven-bit hash tag; group reads also touch the
     * following Long.
     */
    internal var metadata = MetadataEmpty

    internal var keys: Array<Any?> = EmptyObjectArray

    internal var values: Array<Any?> = EmptyObjectArray

    /**
     * Returns null both for an absent key and for a key mapped to null.
     */
    private fun findValue(key: K): V? {
        var probeIndex = 0
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val mask = capacityMask
        // The low seven hash bits are the tag; the rest choose where probing starts.
        var probeOffset = hash ushr 7
        while (true) {
            val offset = probeOffset and mask
            val m = metadata
            // For offset 13, groupIndex is 1 and bitShift is 40; when bitShift is 0 the mask term
            // drops the m[groupIndex + 1] part, since shl 64 acts as shl 0 on a Long.
            val groupIndex = offset shr 3
            val bitShift = (offset and 7) shl 3
            // Read the 8 metadata bytes of the group starting at offset
            val group = ((m[groupIndex + 1] shl (64 - bitShift)) and (-bitShift.toLong() shr 63)) or
                (m[groupIndex] ushr bitShift)
            // Xor with the repeated tag zeroes each matching byte and the next line flags those
            // bytes, with rare false hits, so keys are still compared.
            val matched = (hash and 0x7f) * 0x0101010101010101L xor group
            var matches = (matched - 0x0101010101010101L) and matched.inv() and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val index: Int
                if (matches != 0L) {
                    // A hit in byte 2 at offset 13 gives slot 15.
                    index = ((matches.countTrailingZeroBits() shr 3) + offset) and mask
                    if (keys[index] != key) {
                        matches = matches and (matches - 1L)
                        continue
                    }
                } else {
                    // Keep probing while the group holds no empty slot
                    if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                        // Successive groups are 8, 16, 24 and more slots apart.
                        probeIndex += 8
                        probeOffset = offset + probeIndex
                        break
                    }
                    index = -1
                }
                return if (index >= 0) {
                    @Suppress("UNCHECKED_CAST")
                    values[index] as V
                } else {
                    null
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterMap<*, *>) return false
        // Equal sizes plus every entry here found in the other map make the maps equal, so no
        // reverse scan is needed.
        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val map = other as ScatterMap<K, V>
        val k = keys
        val v = values
        val m = metadata

        for (i in 0..m.size - 2) {
            var slot = m[i]
            // Match any slot marked as 'full'
            var matches = (slot.inv() shl 7) and slot
            matches = matches and -0x7f7f7f7f7f7f7f80L // 1000...
            // If there are no 'full' slots in this group, we move onto next group
            if (matches != -0x7f7f7f7f7f7f7f80L) {
                // b is 1 only for the last group index, m.size - 2, so that group scans 7 bytes
                // and the loop stops after it; for m.size 3, i = 1 gives b = 1.
                val b = (i - (m.size - 2)).inv() ushr 31
                val empty = 8 - b
                var shift = 0

                while (shift < empty) {
                    if (slot and 0xffL < 0x80L) {
                        // Slot index is group times 8 plus byte position: group 2, byte 3 is slot
                        // 19.
                        val index = (i shl 3) + shift
                        val key = k[index]
                        val value = v[index]

                        @Suppress("UNCHECKED_CAST")
                        val castKey = key as K
                        val otherValue = map.findValue(castKey)

                        if (value == null) {
                            if (otherValue != null) {
                                return false
                            }
                            // A null value only matches when the other map holds the key itself
                            val keyHash = (key?.hashCode() ?: 0) * -862048943
                            val hash = keyHash xor (keyHash shl 16)
                            val mask = map.capacityMask
                            var probeOffset = (hash ushr 7) and mask
                            var probeIndex = 0
                            search@ while (true) {
                                val otherMetadata = map.metadata
                                val groupIndex = probeOffset shr 3
                                val bitShift = (probeOffset and 7) shl 3
                                val group = ((otherMetadata[groupIndex + 1] shl (64 - bitShift)) and
                                    (-bitShift.toLong() shr 63)) or (otherMetadata[groupIndex] ushr bitShift)
                                val matched = (hash and 0x7f) * 0x0101010101010101L xor group
                                var keyMatches = (matched - 0x0101010101010101L) and matched.inv() and
                                    -0x7f7f7f7f7f7f7f80L
                                while (keyMatches != 0L) {
                                    val otherIndex = ((keyMatches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                                    if (map.keys[otherIndex] == key) {
                                        if (otherIndex >= 0) {
                                            break@search
                                        }
                                        return false
                                    }
                                    keyMatches = keyMatches and (keyMatches - 1L)
                                }
                                // Reaching an empty slot in the other map without the key means it
                                // is absent.
                                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                                    return false
                                }
                                probeIndex += 8
                                probeOffset = (probeOffset + probeIndex) and mask
                            }
                        } else if (value != otherValue) {
                            return false
                        }
                    }
                    slot = slot shr 8
                    shift++
                }

                if (b != 0) break
            }
        }

        return true
    }

    override fun hashCode(): Int {
        val k = keys
        val v = values

        val m = metadata

        var result = 0
        for (i in 0..m.size - 2) {
            var slot = m[i]
            // Match any slot marked as 'full'
            var matches = (slot.inv() shl 7) and slot
            matches = matches and -0x7f7f7f7f7f7f7f80L // 1000...
            // If there are no 'full' slots in this group, we move onto next group
            if (matches != -0x7f7f7f7f7f7f7f80L) {
                val b = (i - (m.size - 2)).inv() ushr 31
                val empty = 8 - b
                var shift = 0

                while (shift < empty) {
                    // If, and only if, the slot is marked as 'full'
                    if (slot and 0xffL < 0x80L) {
                        val index = (i shl 3) + shift
                        val key = k[index]
                        val value = v[index]
                        // Adding per-entry hashes makes the result independent of slot order; null
                        // keys or values hash as 0.
                        result += key.hashCode() xor value.hashCode()
                    }
                    slot = slot shr 8
                    shift++
                }

                if (b != 0) break
            }
        }

        return result
    }

    override fun toString(): String = "{}"
}
