/*
 * Exercises the OTP core under Robolectric: the home-screen list, VirtualOTP.generate's counter
 * rules, the repository over the app's storage, grouping by source and PeriodCountdown. Generation
 * never completes, so the tests check the state left before it stops.
 */
package app

import android.widget.TextView
import com.dalnedor.android.virtualotp.MainActivity
import com.dalnedor.android.virtualotp.data.OTPSource
import com.dalnedor.android.virtualotp.data.VirtualOTP
import o.EventStoreModule_PackageNameFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.HiddenDataException

@RunWith(RobolectricTestRunner::class)
class OtpCoreTest {
    @After fun tearDown() { stopKoin() }

    /**
     * Fixes every value except type, secret, name, user and source. The 4L passed here is the
     * counter that hotpBumpsTheCounterFirst expects to find raised to 5.
     */
    private fun otp(type: Int, secret: String, name: String, userId: Long = 1L, source: OTPSource = OTPSource.BY_USERNAME_AND_PASSWORD) =
        VirtualOTP(-1L, "", "SN-$name", true, name, "CA", 7L, type, 6, secret, 4L, true, false, "", 0L, false, false, userId, source)

    /**
     * Each call makes a new DAO on the same application, and data written through one is read back
     * through another.
     */
    private fun dao() = VirtualOtpDao(RuntimeEnvironment.getApplication())

    // The home screen lists a stored OTP; a tap runs generate: the counter moves, then the hidden HMAC name stops it.
    @Test fun storedOtpIsListedAndTapGeneratesUntilTheHiddenHmac() {
        dao().insert(otp(1, "3132333435363738393031323334353637383930", "Bank"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val list = activity.findViewById<ContentListView>(0x7f090208)!!
        // Measuring and laying out at a fixed 1080 by 1920 makes the list create its rows, which
        // getChildAt needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Child 0 is the leading source entry (see findAllGroupsBySource), so child 1 is the
        // stored OTP's row.
        val row = list.getChildAt(1)
        assertEquals("Bank", row.findViewById<TextView>(0x7f090282)!!.text.toString())
        assertTrue(row.findViewById<android.view.View>(0x7f09028f) is EventStoreModule_PackageNameFactory)
        assertEquals("", activity.findViewById<TextView>(0x7f090209)!!.text.toString())

        // runCatching keeps the click's exception as a value instead of failing the test.
        val stop = runCatching { row.performClick() }.exceptionOrNull()
        assertTrue(stop.toString(), generateOf(stop) is HiddenDataException)
    }

    /**
     * Follows the cause chain to the first HiddenDataException. With none, it returns null, and
     * the assertion fails showing the outer throwable.
     */
    private fun generateOf(t: Throwable?): Throwable? = if (t == null || t is HiddenDataException) t else generateOf(t.cause)

    // HOTP: the counter is bumped before generation, even though the generation then stops.
    @Test fun hotpBumpsTheCounterFirst() {
        val hotp = otp(1, "00", "H")
        runCatching { hotp.generate(1700000010L) }
        assertEquals(5L, hotp.movingFactor)
    }

    // TOTP (and any other type): the counter becomes the 30 s slot index of the given time.
    @Test fun totpUsesTheThirtySecondSlot() {
        val totp = otp(-1, "00", "T")
        runCatching { totp.generate(1700000010L) }
        // 1700000010 / 30 = 56666667 exactly: the slot index, not the slot's start.
        assertEquals(56666667L, totp.movingFactor)
        // currentTimeSlot gives seconds at the slot's start instead. At second 1700000025 it is
        // 1700000010, a multiple of 30 no more than 29 seconds old.
        val slot = VirtualOTP.Factory.currentTimeSlot()
        assertEquals(0L, slot % 30)
        assertTrue(System.currentTimeMillis() / 1000 - slot in 0..29)
    }

    // The store keeps OTPs across instances; rename, the user's group and deletion by secret.
    @Test fun storageRoundTrip() {
        val repository = VirtualOtpRepositoryImpl(dao(), o.DefaultDispatchers())
        assertTrue(repository.save(otp(0, "AA", "First", userId = 3L, source = OTPSource.BY_CF_AND_MOBILE)))
        assertTrue(repository.save(otp(0, "BB", "Second", userId = 3L, source = OTPSource.BY_CF_AND_MOBILE)))
        assertTrue(repository.save(otp(0, "CC", "Third", userId = 4L)))
        // A second repository over a new DAO sees all three saves.
        val other = VirtualOtpRepositoryImpl(dao(), o.DefaultDispatchers())
        assertEquals(3, other.count())
        val third = other.findByKey("CC")!!
        assertTrue(other.rename(third.id, "Renamed"))
        assertEquals("Renamed", repository.findById(third.id)!!.name)
        // Only user 3's entries, in the order saved; Third belongs to user 4.
        assertEquals(listOf("First", "Second"), repository.findAllByUser(3L).map { it.name })

        assertTrue(repository.remove(repository.findByKey("AA")!!))
        // The count falls from 3 to 1, so removing First also removed Second, which shares user 3
        // and its source.
        assertEquals(1, repository.count())
        assertTrue(repository.remove(repository.findById(third.id)!!))
        assertEquals(0, repository.count())
        assertNull(dao().findBySecret("CC"))
    }

    // Each source group gets a leading entry carrying its source, in source order.
    @Test fun findAllGroupsBySource() {
        val repository = VirtualOtpRepositoryImpl(dao(), o.DefaultDispatchers())
        repository.save(otp(0, "AA", "User", source = OTPSource.BY_USERNAME_AND_PASSWORD))
        repository.save(otp(0, "BB", "Cf", source = OTPSource.BY_CF_AND_MOBILE))
        // The cast throws ClassCastException if findAll returns anything but a Success.
        val all = (kotlinx.coroutines.runBlocking { repository.findAll() } as core.Outcome.Success).value
        // Each group opens with an entry with an empty name. The CF group comes first though it
        // was saved second, so the order follows the source, not insertion.
        assertEquals(listOf("", "Cf", "", "User"), all.map { it.name })
        assertEquals(OTPSource.BY_CF_AND_MOBILE, all[0].otpSource)
        assertEquals(OTPSource.BY_USERNAME_AND_PASSWORD, all[2].otpSource)
    }

    // The countdown's ticks reach its listeners with the period total and the time left; its start stops at hidden data.
    @Test fun countdownTicksAndStart() {
        val countdown = PeriodCountdown()
        val ticks = ArrayList<Pair<Long, Long>>()
        countdown.addTickListener(object : PeriodCountdown.TickListener {
            override fun onTick(total: Long, millisUntilFinished: Long) { ticks.add(total to millisUntilFinished) }
            override fun onFinish() {}
            override fun onStart(duration: Long) { ticks.add(duration to -1L) }
        })
        // The 30000 ms total given to SchemaTimer and the 7500 ms left reach every listener as one
        // pair.
        countdown.SchemaTimer(30000L).onTick(7500L)
        assertEquals(listOf(30000L to 7500L), ticks)
        // The elapsed time is read through hidden fields: their name table is not in the source.
        assertTrue(runCatching { countdown.refresh() }.exceptionOrNull() is ArrayIndexOutOfBoundsException)
        // Still one pair: refresh threw before onStart, which would add a pair ending in -1.
        assertEquals(1, ticks.size)
    }
}
