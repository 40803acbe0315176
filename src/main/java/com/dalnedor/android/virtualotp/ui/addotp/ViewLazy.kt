package com.dalnedor.android.virtualotp.ui.addotp

// A view of the fragment's current binding, looked up again on each use: the binding's views go
// with onDestroyView, and a fragment back from the back stack binds new ones.
internal fun <T> viewLazy(lookup: () -> T): Lazy<T> = object : Lazy<T> {
    override val value: T get() = lookup()
    override fun isInitialized() = true
}
