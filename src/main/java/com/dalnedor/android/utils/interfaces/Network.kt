/*
 * Reports whether a network is available and whether a given URL is reachable.
 */
package com.dalnedor.android.utils.interfaces

interface Network {

    fun isNetworkAvailable(): Boolean

    fun isUrlReachable(url: String): Boolean
}
