/*
 * Defines the error for a missing network connection, with a readable message resource.
 */
package com.dalnedor.android.virtualotp.api

import com.dalnedor.android.virtualotp.R
import com.dalnedor.android.virtualotp.models.StringResException

class NoInternetConnectionException : StringResException(
	R.string.error_no_internet_connection
)
