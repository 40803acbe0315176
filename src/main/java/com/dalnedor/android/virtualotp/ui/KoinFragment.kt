package com.dalnedor.android.virtualotp.ui

import org.koin.androidx.scope.ScopeFragment

/** Base of the app's screens: a fragment with its own Koin scope. */
abstract class KoinFragment : ScopeFragment()
