/*
 * Implements the two Network checks: one reads connectivity state from the system
 * ConnectivityManager, the other tries a real HTTP connection to a URL. isUrlReachable turns any
 * exception into false.
 */
package com.dalnedor.android.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import com.dalnedor.android.utils.interfaces.Network

import java.net.HttpURLConnection
import java.net.URL

class NetworkImpl(private val context: Context) : Network {
    override fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?
        connectivityManager?.let {
            // From API 29 on, the active network must report cellular, Wi-Fi or Ethernet
            // transport, and any other transport returns false. Below 29, any active NetworkInfo
            // counts, without checking whether it is connected.
            if (Build.VERSION.SDK_INT >= 29) {
                val network = it.activeNetwork
                val networkCapabilities = it.getNetworkCapabilities(network)
                networkCapabilities?.let {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        return true
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        return true
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        return true
                }
            } else {
                val networkInfo = it.activeNetworkInfo
                if(networkInfo != null) {
                    return true
                }
            }
        }
        return false
    }

    override fun isUrlReachable(url: String): Boolean {
        try {
            // setFollowRedirects is static, so it turns off redirect following for every
            // HttpURLConnection the process creates afterwards, not only this one.
            HttpURLConnection.setFollowRedirects(false)

            val myUrl = URL(url)

            val httpURL: HttpURLConnection = myUrl.openConnection() as HttpURLConnection
            httpURL.connectTimeout = 5000
            httpURL.readTimeout = 5000
            // A connect that completes within the 5-second timeouts counts as reachable; the HTTP
            // status is never read, so a 404 or 500 response still returns true.
            httpURL.connect()

            httpURL.disconnect()

            return true
        } catch (e: Exception) {
            return false
        }
    }
}
