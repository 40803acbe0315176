/*
 * Enumerates protection kinds. Each constant is serialized under its upper-case name, and encode
 * and decode convert between constants and that text form.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProtectionType (val value: String) {
    @SerialName(value = "NONE")
    nONE("NONE"),
    @SerialName(value = "DEVICE")
    dEVICE("DEVICE"),
    @SerialName(value = "PIN")
    pIN("PIN");

    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(obj: Any?): String? {
            return if (obj is ProtectionType) {
                obj.toString()
            } else {
                null
            }
        }

        fun decode(obj: Any?): ProtectionType? {
            // Decode accepts the constant itself or its name in any letter case, so "pin" and
            // "PIN" both give pIN. Anything else, including null, gives null.
            val lcObj = obj?.toString()?.lowercase()
            if (obj != null && (lcObj != null)) {
                for (e in entries) {
                    if (obj == e || lcObj == e.toString().lowercase()) {
                        return e
                    }
                }
            }
            return null
        }
    }

}
