/*
 * Enumerates the services a Reason can name. Each constant is serialized as its upper-case name,
 * and encode and decode convert between constants and that text.
 */
package com.dalnedor.trust.otpws.appservices.client.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Services (val value: String) {
    @SerialName(value = "UNDEFINED")
    uNDEFINED("UNDEFINED"),
    @SerialName(value = "SPIDUSER")
    sPIDUSER("SPIDUSER"),
    @SerialName(value = "SPIDAPI")
    sPIDAPI("SPIDAPI"),
    @SerialName(value = "SMS")
    sMS("SMS"),
    @SerialName(value = "OTP")
    oTP("OTP"),
    @SerialName(value = "EMAILGW")
    eMAILGW("EMAILGW"),
    @SerialName(value = "FIREBASE")
    fIREBASE("FIREBASE"),
    @SerialName(value = "MFA")
    mFA("MFA");


    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Encode returns the serial name for a Services value and null for any other input,
         * including other enum types.
         */
        fun encode(obj: Any?): String? {
            return if (obj is Services) {
                obj.toString()
            } else {
                null
            }
        }

        fun decode(obj: Any?): Services? {
            // Decode lowercases the input's string form and returns the first constant whose name
            // matches, so "sms" yields sMS. Unmatched or null input yields null.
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
