/*
 * Wraps an ApiErrorResponse and shows the generic server communication message.
 */
package com.dalnedor.android.virtualotp.models

import com.dalnedor.android.virtualotp.R
import o.ApiErrorResponse

class ApiException(val response: ApiErrorResponse): StringResException(
	R.string.error_server_communication
)
