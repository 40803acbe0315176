/*
 * Reports an unknown user through a string resource error message.
 */
package com.dalnedor.android.virtualotp.models

import com.dalnedor.android.virtualotp.R

class UserNotFoundException : StringResException(
    R.string.error_user_not_found
)
