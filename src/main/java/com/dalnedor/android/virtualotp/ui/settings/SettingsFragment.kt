/*
 * Shows a settings screen inflated from an XML preference resource and wires two of its
 * preferences to view models. A clickable preference toggles a status between enabled and
 * disabled, and a list preference passes each new value on to SettingsViewModel. Preference keys
 * and a dependency qualifier are produced at runtime by decode, a 16-round pairwise cipher whose
 * steps are methods fetched through MethodLoader by numeric id. SettingsViewModel is resolved
 * lazily against the activity's store, while StatusViewModel comes from a factory looked up in the
 * fragment's scope. onCreatePreferences must inflate the screen before onViewCreated looks
 * preferences up and binds listeners.
 */
package com.dalnedor.android.virtualotp.ui.settings

import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.dalnedor.android.virtualotp.R
import com.google.common.collect.Synchronized
import com.dalnedor.android.virtualotp.ui.views.BasePreferenceFragment
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import shared.ArgumentsScreen
import shared.CipherCursor
import shared.ComponentScopes
import shared.MethodLoader
import shared.SettingsViewModel
import shared.StatusViewModel
import androidx.lifecycle.ViewModelProvider
import shared.ViewModelResolver

/**
 * Also acts as an ArgumentsScreen, returning itself from getScreen and its arguments bundle from
 * getScreenArguments.
 */
class SettingsFragment : BasePreferenceFragment(),
    ArgumentsScreen {

    companion object {
        /**
         * The two MIX keys are XORed with a fixed long and truncated to a Char before entering the
         * mix terms in decode; the two ROUND keys go to the loaded round method unchanged.
         */
        private const val FIRST_MIX_KEY = '\ubdb9'
        private const val FIRST_ROUND_KEY = '\u3857'
        private const val SECOND_MIX_KEY = '\u836b'
        private const val SECOND_ROUND_KEY = '\u95ce'

        private val NAME_BYTES = byteArrayOf()

        // Decrypts an encoded string pair by pair; each round step runs through a method loaded at runtime.
        private fun decode(data: CharArray, length: Int): String {
            val cursor = CipherCursor()
            val result = CharArray(data.size)
            // Nothing in this loop advances cursor.position itself, so the loop ends only if the
            // method invoked after each pair moves the position.
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads data[position + 1], so data is expected to hold an even number of
            // chars.
            while (cursor.position < data.size) {
                block[0] = data[cursor.position]
                block[1] = data[cursor.position + 1]
                // The running sum falls by 40503 after each round, e.g. 58224, then 17721, then
                // -22782; it is an Int, so it can go negative.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The new right half comes from the loaded method, given the old right, this
                    // mix of the left half with the sum and the key, left >>> 5, and
                    // FIRST_ROUND_KEY.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, FIRST_ROUND_KEY.code)
                        // On a cache miss the round method is loaded using name parameters built
                        // from platform calls and methodName; both halves request id 764775169.
                        var method = MethodLoader.cached(764775169)
                        if (method == null) {
                            val nameChar = (Color.rgb(0, 0, 0) + 16797308).toChar()
                            val nameLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val nameOffset = 237 - ExpandableListView.getPackedPositionChild(0L)
                            val one: Byte = 1
                            val minusOne = (-one).toByte()
                            method = MethodLoader.load(
                                nameChar, nameLength, nameOffset, -2080789915, false,
                                methodName(one, minusOne, (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions, so the cause is rethrown to
                        // surface the round method's own error; without a cause the original is
                        // rethrown.
                        throw e.cause ?: e
                    }
                    // The new right half is stored first because the second half-round mixes it,
                    // not the old right.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor 0x2b3142e315e2efdfL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, SECOND_ROUND_KEY.code)
                        var method = MethodLoader.cached(764775169)
                        if (method == null) {
                            val nameChar = ((Process.myTid() shr 22) + 20092).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val nameLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 11
                            val nameOffset = 237 - ExpandableListView.getPackedPositionChild(0L)
                            val one: Byte = 1
                            val minusOne = (-one).toByte()
                            method = MethodLoader.load(
                                nameChar, nameLength, nameOffset, -2080789915, false,
                                methodName(one, minusOne, (minusOne + 1).toByte().toInt()),
                                arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Each decoded pair is written back at the same indices it was read from.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The per-pair step receives the cursor as both of its Object arguments.
                    var method = MethodLoader.cached(202649380)
                    if (method == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val nameChar = (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar()
                        val nameLength = 20 - TextUtils.indexOf("", "", 0)
                        val nameOffset = 1555 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        method = MethodLoader.load(
                            nameChar, nameLength, nameOffset, -1569190336, false,
                            methodName(zero, minusOne, (minusOne + 1).toByte().toInt()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so extra chars in the final pair are
            // dropped.
            return String(result, 0, length)
        }

        // Builds the name of a runtime-loaded method from the encoded name bytes.
        private fun methodName(first: Byte, second: Byte, count: Int): String {
            // The output holds 1 - 3 * count bytes, and the loop writes positions 0 through -3 *
            // count; with count 0, as both callers pass, exactly one byte is written.
            val scaled = count * 3
            val source: ByteArray? = NAME_BYTES
            var index = second + 4
            var value = first * 3 + 108
            val output = ByteArray(1 - scaled)
            val last = 0 - scaled
            // A null source negates the starting value and adds last to it.
            if (source == null) {
                value = -value + last
            }
            var position = 0
            while (true) {
                output[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    return String(output, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = -source!![index] + value
            }
        }
    }

    /**
     * Assigned in onViewCreated; bindListPreference throws if the lookup found nothing.
     */
    private var listPreference: ListPreference? = null

    /**
     * Assigned in onViewCreated; bindFirstPreference throws if the lookup found nothing.
     */
    private var firstPreference: Preference? = null

    /**
     * NONE means the first access is unsynchronized, so it must happen on a single thread. Using
     * the activity's viewModelStore shares the instance with other users of that store; creation
     * extras come from the activity when it provides defaults, otherwise from the fragment.
     */
    private val settingsViewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = requireActivity()
        val viewModelStore = owner.viewModelStore
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            defaultViewModelCreationExtras
        }
        ViewModelResolver.resolve(
            SettingsViewModel::class, viewModelStore, null, creationExtras, null,
            ComponentScopes.scopeOf(this), null
        )
    }

    /**
     * run executes at construction, so the qualifier is decoded eagerly and only the factory
     * lookup is deferred. The decoded length is 24, 25 or 26 as the maximum volume is positive,
     * zero or negative.
     */
    private val viewModelFactory: ViewModelProvider.Factory by run {
        val maxVolume = AudioTrack.getMaxVolume()
        val length = 25 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val qualifier = StringQualifier(decode(charArrayOf(), length).intern())
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ComponentScopes.scopeOf(this).get(
                ViewModelProvider.Factory::class, qualifier,
                ParametersHolder(arrayOf<Any?>(this).toMutableList())
            )
        }
    }

    /**
     * Built against this fragment's own store, so unlike settingsViewModel it is not shared with
     * the activity.
     */
    private val statusViewModel: StatusViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this, viewModelFactory).get(StatusViewModel::class.java)
    }

    override fun getScreen(): Fragment {
        // self() returns this, so the cast always succeeds.
        return self() as Fragment
    }

    override fun onCreatePreferences(bundle: Bundle?, key: String?) {
        // Passing the key through lets a nested preference screen be shown as the root.
        setPreferencesFromResource(R.xml.settings, key)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstPreference = findPreference<Preference>(
            decode(charArrayOf(), 22 - ExpandableListView.getPackedPositionType(0L)).intern()
        )
        listPreference = findPreference<ListPreference>(
            decode(charArrayOf(), ExpandableListView.getPackedPositionGroup(0L) + 7).intern()
        )
        // Binding runs only after both lookups, since each bind method dereferences its field.
        bindFirstPreference()
        bindListPreference()
    }

    private fun bindListPreference() {
        val listPreference = listPreference ?: throw NullPointerException()
        listPreference.setOnPreferenceChangeListener { _, newValue ->
            val args = arrayOf<Any?>(settingsViewModel, newValue as String?)
            val first = Synchronized.SynchronizedSetMultimap.read()
            val second = Synchronized.SynchronizedSetMultimap.read()
            val third = Synchronized.SynchronizedSetMultimap.read()
            // Indirect call into the view model with the new value
            SettingsViewModel.dispatch(
                first, 1226817954, -1226817939, Synchronized.SynchronizedSetMultimap.read(), third, args,
                second
            )
            // Returning true accepts the change, letting the preference store the new value.
            true
        }
    }

    private fun bindFirstPreference() {
        val preference = firstPreference ?: throw NullPointerException()
        preference.setOnPreferenceClickListener {
            // The current status picks the direction: a disabled status requests enabling, an
            // enabled one requests disabling.
            if (!statusViewModel.status.isEnabled()) {
                settingsViewModel.requestEnable()
            } else {
                settingsViewModel.requestDisable()
            }
            // Returning false leaves the click unhandled, so the preference's default click
            // handling still runs.
            false
        }
    }

    override fun getScreenArguments(): Bundle {
        // Callers always get a Bundle; an empty one stands in when no arguments were set.
        return arguments ?: Bundle()
    }

    private fun self(): SettingsFragment {
        return this
    }
}
