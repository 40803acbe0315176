// Stand-in for the Iubenda CMP SDK's stored preferences (com.iubenda.iab.internal.data.Preferences),
// which is not served here: the JSON the SDK keeps under "IubendaCMP_Preferences", read with gson.
// Only the TCF purposes, keyed by the decimal purpose id.
package com.iubenda.iab.internal.data

import com.google.gson.Gson

class Preferences {
    @JvmField
    var purposes: Map<String, Boolean>? = null

    companion object {
        @JvmStatic
        fun fromJson(json: String): Preferences? = Gson().fromJson(json, Preferences::class.java)
    }
}
