/*
 * Supplies the ClientMetrics view model on demand: each invoke builds a ViewModelProvider over the
 * store owner, using the factory returned by the stored function, and asks it for ClientMetrics.
 */
package com.dalnedor.android.virtualotp.ui.editotp


import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import common.ClientMetrics

class ClientMetricsProvider(
    private val me: ViewModelStoreOwner,
    private val getViewModelOwner: Function0<ViewModelProvider.Factory>,
) : Function0<ClientMetrics> {

    override fun invoke(): ClientMetrics {
        val provider = ViewModelProvider(
            me,
            getViewModelOwner.invoke()
        )
        return provider.get(
            ClientMetrics::class.java
        )
    }
}
