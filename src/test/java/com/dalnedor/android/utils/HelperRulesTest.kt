/*
 * Plain JVM tests of two helpers. LicensePurchaseUtils builds a promo code from an order id, finds
 * one inside a machine id and reads a purchase year from the order id's suffix. Dates formats
 * times in a chosen zone and returns an empty string for an unset time.
 */
package com.dalnedor.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class HelperRulesTest {

    @Test
    fun promoCodeDropsTheYearSuffixAndIsFoundInAMachineId() {
        // The ..2 suffix is dropped from the order id, and the second argument, 5, becomes the
        // code's last field.
        val code = LicensePurchaseUtils.getPurchasePromoCode("GPA.1234..2", 5L)
        assertEquals("NMR-PURCHASE:GPA.1234:5", code)
        // A machine id that holds a code yields that code; one without a code, or null, gives an
        // empty string.
        assertEquals(code, LicensePurchaseUtils.getPurchasePromoCodeFromMachineID("device-1$code"))
        assertEquals("", LicensePurchaseUtils.getPurchasePromoCodeFromMachineID("device-1"))
        assertEquals("", LicensePurchaseUtils.getPurchasePromoCodeFromMachineID(null))
    }

    @Test
    fun purchaseYearIsTheSuffixPlusOne() {
        // Trace: the suffix 2 plus 1 gives 3. With no suffix the result is 0, and with a suffix
        // that is not a number it is -1.
        assertEquals(3, LicensePurchaseUtils.getPurchaseYear("GPA.1234..2"))
        assertEquals(0, LicensePurchaseUtils.getPurchaseYear("GPA.1234"))
        assertEquals(-1, LicensePurchaseUtils.getPurchaseYear("GPA.1234..x"))
    }

    @Test
    fun datesFormatInTheCalendarZoneUnlessKeptAndSkipUnsetTimes() {
        val defaultZone = TimeZone.getDefault()
        // The default zone is set to UTC so that the default-zone case has a fixed expected time;
        // the finally block restores it, because the default zone is shared by the whole JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+02:00"))
            cal.timeInMillis = 1_700_000_000_000L // 2023-11-14 22:13:20 UTC
            // The zone is appended in the platform's "ZZZZ" form ("GMT+02:00" on Android, "+0200" on the JVM).
            val inCalendarZone = Dates.getStringFromCalendar(cal, "dd/MM/yyyy HH:mm", false)
            // Trace: 22:13 UTC plus two hours gives 00:13, which also moves the date to the 15th.
            assertEquals("15/11/2023 00:13", inCalendarZone.substringBeforeLast(' '))
            assertTrue(inCalendarZone, inCalendarZone.substringAfterLast(' ').contains("02"))
            val inDefaultZone = Dates.getStringFromCalendar(cal, "dd/MM/yyyy HH:mm", true)
            // With the last argument true, the calendar's zone is ignored and the UTC default
            // applies, so the time stays 22:13 on the 14th.
            assertEquals("14/11/2023 22:13", inDefaultZone.substringBeforeLast(' '))
        } finally {
            TimeZone.setDefault(defaultZone)
        }
        // A time of 0 counts as unset and gives an empty string, not a formatted epoch.
        assertEquals("", Dates.getStringFromDate(0L, "dd/MM/yyyy"))
    }
}
