/*
 * Factory that keeps the Context it is given and builds a new NetworkImpl from it on each create
 * call.
 */
package com.dalnedor.android.utils.di

import android.content.Context
import com.dalnedor.android.utils.NetworkImpl
import com.dalnedor.android.utils.interfaces.Network

class NetworkFactory(private val context: Context) :
    UtilsDependencyProvider.Factory<Network> {

    override fun create(): Network {
        return NetworkImpl(context)
    }
}
