/*
 * Message-less exception whose fields are filled in after it is built.
 */
package com.dalnedor.android.virtualotp.exceptions

import o.isExternal

class VirtualOtpConfigurationException: Exception() {
    @JvmField
    var read = false
    @JvmField
    var write = false
    /**
     * Null until assigned.
     */
    @JvmField
    var externalState: isExternal? = null
}
