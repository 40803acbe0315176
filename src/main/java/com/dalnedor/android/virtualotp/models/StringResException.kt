package com.dalnedor.android.virtualotp.models

import androidx.annotation.StringRes

/**
 * A class that is the base for all exceptions with a string resource for a readable error message
 */
open class StringResException(
    @StringRes val errorResId: Int
) : Exception()
