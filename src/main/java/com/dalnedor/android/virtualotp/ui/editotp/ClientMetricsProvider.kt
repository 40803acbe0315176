package com.dalnedor.android.virtualotp.ui.editotp


import androidx.lifecycle.ViewModelStoreOwner
import common.ClientMetrics
import o.getEdgeEffectFactory

class ClientMetricsProvider(
    private val me: ViewModelStoreOwner,
    private val getViewModelOwner: Function0<getEdgeEffectFactory.write>,
) : Function0<ClientMetrics> {

    override fun invoke(): ClientMetrics {
        val provider = getEdgeEffectFactory(
            me,
            getViewModelOwner.invoke()
        )
        return provider.RemoteActionCompatParcelizer(
            ClientMetrics::class.java
        )
    }
}
