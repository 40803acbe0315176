/*
 * Builds and parses purchase promo codes of the form NMR-PURCHASE:orderId:purchaseTime, and reads
 * a year count stored after ".." in an order id.
 */
package com.dalnedor.android.utils

object LicensePurchaseUtils {
    const val SUBSCRIPTION_PROMOCODE = "NMR-PURCHASE"

    fun getPurchasePromoCode(orderId: String, purchaseTime: Long): String {
        // Example: "A1..2" shortens to "A1", so the code becomes "NMR-PURCHASE:A1:<time>".
        val shortOrderId = if(orderId.contains(".."))
            orderId.substring(0, orderId.indexOf(".."))
        else
            orderId
        return "${SUBSCRIPTION_PROMOCODE}:$shortOrderId:$purchaseTime"
    }

    @JvmStatic
    fun getPurchasePromoCodeFromMachineID(machineId : String?) : String {
        return if(machineId != null && machineId.contains(SUBSCRIPTION_PROMOCODE)) {
            // Keeps the text from the first marker onward, e.g. "xyzNMR-PURCHASE:A1:5" gives
            // "NMR-PURCHASE:A1:5"; null input or a missing marker gives "".
            val promoCode = machineId.indexOf(SUBSCRIPTION_PROMOCODE) + SUBSCRIPTION_PROMOCODE.length
            SUBSCRIPTION_PROMOCODE + machineId.substring(promoCode)
        }
        else
            ""
    }

    fun getPurchaseYear(orderId: String): Int {
        val strYears = if(orderId.contains("..")) {
            orderId.substring(orderId.indexOf("..") + 2, orderId.length)
        } else
            "-1"
        return try {
            // "A1..2" gives 3; an id without "..", or with a non-numeric suffix, gives -1.
            Integer.parseInt(strYears) + 1
        } catch (e: Exception) {
            -1
        }
    }
}
