/*
 * Signals a failed user check through its string resource message.
 */
package com.dalnedor.android.virtualotp.models

import com.dalnedor.android.virtualotp.R

class CheckUserOkException : StringResException(
    R.string.error_check_user_ko
)
