/*
 * Holds the root CA serials accepted by CheckServerProviderImpl. Entries must be uppercase hex in
 * the form BigInteger.toString(16) produces, without leading zeros.
 */
package com.dalnedor.android.utils.services

object CAConstants {

    private val ROOT_CA_SERIALS: List<String> = listOf("1FD6D30FCA3CA51A81BBC640E35032D")
    fun getRootCaSerial() = ROOT_CA_SERIALS
}
