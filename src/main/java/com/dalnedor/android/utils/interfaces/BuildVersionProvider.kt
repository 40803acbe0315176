/*
 * Supplies the current build version as an integer behind a replaceable interface.
 */
package com.dalnedor.android.utils.interfaces

interface BuildVersionProvider {
    fun currentVersion(): Int
}
