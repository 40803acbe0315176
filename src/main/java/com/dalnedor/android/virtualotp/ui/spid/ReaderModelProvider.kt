/*
 * Each invocation builds a ModelProvider for the owner, using a factory freshly obtained from the
 * supplier. It returns the ReaderModel that this provider gives for that owner.
 */
package com.dalnedor.android.virtualotp.ui.spid

import kotlin.jvm.functions.Function0
import shared.ModelProvider
import shared.ModelStoreOwner
import shared.ReaderModel

class ReaderModelProvider(
    private val owner: ModelStoreOwner,
    private val factory: Function0<ModelProvider.Factory>
) : Function0<ReaderModel> {

    override fun invoke(): ReaderModel =
        ModelProvider(
            owner,
            factory.invoke()
        ).get(ReaderModel::class.java)
}
