/*
 * Exception whose message is fixed, ignoring any construction-time text.
 */
package com.dalnedor.android.utils.exceptions

class SdkNotInitializedException : Exception() {

    override val message: String
        get() = "SDK not inizialized"
}
