/*
 * Implements ConsentManager on top of IubendaCMP and carries its decisions over to Google Mobile
 * Ads and Firebase Analytics. initialize configures the CMP, and the prompt, preferences, reset
 * and listener methods forward to it. initializeAds starts Mobile Ads on a coroutine, while
 * applyFirebaseConsent maps CMP purposes 4 and 5 onto Firebase consent types. removeListener and
 * isConsentNeeded go through the static dispatch, which picks an implementation by arithmetic on
 * its arguments. Log tags come from decrypt, and all instances share the companion's counters.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.internal.ads.zzeil
import com.dalnedor.android.virtualotp.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.iubenda.iab.ConsentListener
import com.iubenda.iab.IubendaCMP
import com.iubenda.iab.IubendaCMPConfig
import java.lang.reflect.Method
import java.util.EnumMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.LoadAdException
import o.Logger

/**
 * contextProvider only supplies the coroutine context for initializeAds; the class keeps no
 * consent state of its own, and every answer is read from IubendaCMP.
 */
public class IubendaConsentManager(private val contextProvider: CoroutineContextProvider) : ConsentManager {

    public override fun initialize(context: Context) {
        val zero = 2 % 2
        val step = flowCounter + 73
        flowState = step % 128
        val stepParity = step % 2
        // The CMP is set up with GDPR and Google ads support enabled, settings read from the raw
        // JSON resource R.raw.iubenda_config, and forceConsent off.
        IubendaCMP.initialize(
            context,
            IubendaCMPConfig.builder().gdprEnabled(true).googleAds(true).jsonResource(R.raw.iubenda_config)
                .forceConsent(false).build()
        )
        val nextStep = flowCounter + 121
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 10 / 0
        }
    }

    public override fun askConsentIfNeeded(context: Context) {
        val zero = 2 % 2
        val step = flowState + 93
        flowCounter = step % 128
        val stepParity = step % 2
        // The consent dialog is opened only while the CMP reports consent as still needed, so
        // calls made after consent was given do nothing.
        if (IubendaCMP.isConsentNeeded()) {
            IubendaCMP.askConsent(context)
        }
        val nextStep = flowState + 57
        flowCounter = nextStep % 128
        val nextParity = nextStep % 2
    }

    public override fun initializeAds(context: Context) {
        val zero = 2 % 2
        // launch returns at once while Mobile Ads setup runs on the provider's context; an
        // exception thrown inside goes to ConsentExceptionHandler and is logged there, not left
        // uncaught in this scope.
        CoroutineScope(contextProvider.getContext()).launch(ConsentExceptionHandler(CoroutineExceptionHandler.Key)) {
            // The request configuration is set before initialize, so the DEFAULT personalization
            // state is in place when the SDK starts.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setPublisherPrivacyPersonalizationState(RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT)
                    .build()
            )
            MobileAds.initialize(context)
        }
        val step = flowCounter + 31
        flowState = step % 128
        if (step % 2 == 0) {
            val trap = 38 / 0
        }
    }

    public override fun onAdLoadFailed(error: LoadAdError) {
        val zero = 2 % 2
        val logger = Logger.Forest
        // seed, offset and the three arrays feed decrypt, which XORs keyCopy[0] with seed and
        // shifts tableCopy[2] by offset.
        val seed = (18929 - TextUtils.lastIndexOf("", '0', 0)).toChar()
        val key = charArrayOf()
        val data = charArrayOf()
        val offset = -1342406260 - Drawable.resolveOpacity(0, 0)
        val table = charArrayOf()
        val result = arrayOfNulls<Any>(1)
        decrypt(seed, key, data, offset, table, result)
        // Wrapping the LoadAdError in LoadAdException gives the logger a Throwable; the tag is the
        // String that decrypt left in result[0].
        logger.tag((result[0] as String).intern()).error(LoadAdException(error))
        val step = flowState + 17
        flowCounter = step % 128
        val stepParity = step % 2
    }

    public override fun applyFirebaseConsent(context: Context) {
        val zero = 2 % 2
        // EnumMap holds one status per ConsentType; all four types below are written on every
        // path, so setConsent always receives a full map.
        val consent: MutableMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> =
            EnumMap(FirebaseAnalytics.ConsentType::class.java)
        val analyticsType = FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE
        val analyticsStatus: FirebaseAnalytics.ConsentStatus
        // Purpose 4 alone decides ANALYTICS_STORAGE.
        if (IubendaCMP.isPurposeEnabled(4)) {
            val step = flowCounter + 37
            flowState = step % 128
            val stepParity = step % 2
            analyticsStatus = FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            analyticsStatus = FirebaseAnalytics.ConsentStatus.DENIED
            val step = flowCounter + 99
            flowState = step % 128
            val stepParity = step % 2
        }
        consent[analyticsType] = analyticsStatus
        // Purpose 5 drives AD_STORAGE, AD_USER_DATA and AD_PERSONALIZATION; each entry reads it
        // again, so all three are GRANTED or DENIED together as long as the CMP answer does not
        // change between the reads.
        consent[FirebaseAnalytics.ConsentType.AD_STORAGE] =
            if (IubendaCMP.isPurposeEnabled(5)) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val adUserDataType = FirebaseAnalytics.ConsentType.AD_USER_DATA
        val adUserDataStatus: FirebaseAnalytics.ConsentStatus
        if (IubendaCMP.isPurposeEnabled(5)) {
            adUserDataStatus = FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            adUserDataStatus = FirebaseAnalytics.ConsentStatus.DENIED
            val step = flowCounter + 41
            flowState = step % 128
            val stepParity = step % 2
        }
        consent[adUserDataType] = adUserDataStatus
        consent[FirebaseAnalytics.ConsentType.AD_PERSONALIZATION] =
            if (!IubendaCMP.isPurposeEnabled(5)) FirebaseAnalytics.ConsentStatus.DENIED else FirebaseAnalytics.ConsentStatus.GRANTED
        FirebaseAnalytics.getInstance(context).setConsent(consent)
    }

    public override fun isAdsConsentGranted(): Boolean {
        val zero = 2 % 2
        val step = flowCounter + 103
        flowState = step % 128
        val stepParity = step % 2
        // Reads the same purpose 5 that grants the ad consent types, so this answer matches what
        // applyFirebaseConsent sends to Firebase.
        return IubendaCMP.isPurposeEnabled(5)
    }

    public override fun openPreferences(context: Context) {
        val zero = 2 % 2
        val step = flowCounter + 59
        flowState = step % 128
        val stepParity = step % 2
        IubendaCMP.openPreferences(context)
        val nextStep = flowCounter + 71
        flowState = nextStep % 128
        if (nextStep % 2 == 0) {
            val trap = 77 / 0
        }
    }

    /**
     * The CMP keeps the listener until the same object is passed to removeListener.
     */
    public override fun addListener(resolutionPopup: ConsentListener) {
        val zero = 2 % 2
        val step = flowState + 55
        flowCounter = step % 128
        val stepParity = step % 2
        IubendaCMP.addListener(resolutionPopup)
        val nextStep = flowCounter + 67
        flowState = nextStep % 128
        val nextParity = nextStep % 2
    }

    public override fun removeListener(resolutionPopup: ConsentListener) {
        val args = arrayOf<Any?>(this, resolutionPopup)
        // dispatch chooses between removeListenerImpl and isConsentNeededImpl from its numbers;
        // here selector and inverse sum to 1, while isConsentNeeded passes a pair summing to 0,
        // and the other arguments come from zzeil.read().
        dispatch(zzeil.read(), 1636991314, zzeil.read(), zzeil.read(), args, -1636991313, zzeil.read())
    }

    public override fun reset() {
        val zero = 2 % 2
        val step = flowState + 69
        flowCounter = step % 128
        val stepParity = step % 2
        // Clears the consent stored by the CMP.
        IubendaCMP.reset()
        if (stepParity != 0) {
            throw NullPointerException()
        }
    }

    public override fun isConsentNeeded(): Boolean {
        val args = arrayOf<Any?>(this)
        // The Boolean cast holds only when dispatch runs isConsentNeededImpl, since
        // removeListenerImpl returns null.
        return dispatch(zzeil.read(), -480501788, zzeil.read(), zzeil.read(), args, 480501788, zzeil.read()) as Boolean
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 87
        /**
         * Like flowCounter and flowState, these loop counters are companion-wide and hold 0..127
         * after each update.
         */
        private var loopCounter = 0
        private var loopState = 1
        private var flowCounter = 0
        private var flowState = 1
        /**
         * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant in decrypt and
         * folded into every output char.
         */
        private var keyLong = 1951728150443653648L
        private var keyInt = -50633197
        private var keyChar = '\ufa10'

        // Picks the implementation through opaque arithmetic on the arguments.
        @JvmStatic
        fun dispatch(mask: Int, selector: Int, salt: Int, scale: Int, args: Array<Any?>, inverse: Int, weight: Int): Any? {
            // orTerm, allTerm and notInverse are bitwise mixes of mask, inverse and selector;
            // every product below wraps in 32-bit Int arithmetic, so the outcome depends on exact
            // overflow.
            val orTerm = (inverse or mask).inv() or selector
            val allTerm = mask or (inverse or selector)
            val notInverse = inverse.inv()
            val sum = inverse + selector + salt + -421447895 * scale + -859425246 * weight
            val square = sum * sum
            val mixed = inverse * 1303038832 + 2077918271 + selector * 1303038832 + orTerm * -49 + allTerm * -49 +
                notInverse * 49 + salt * 1303038783 + scale * 1583617559 + weight * -1102559138 + square * 510722048
            // Exactly 1 selects removeListenerImpl and any other value selects
            // isConsentNeededImpl; args is passed on unchanged, so its layout must fit the chosen
            // implementation, [manager] or [manager, listener].
            return if (inverse * -629045104 + 1817116672 + -629045104 * selector + orTerm * -1407420559 +
                -1407420559 * allTerm + 1407420559 * notInverse + -2036465664 * salt + -2125594624 * scale +
                888930304 * weight + 441384960 * square + mixed * mixed * 607191040 != 1
            ) isConsentNeededImpl(args) else removeListenerImpl(args)
        }

        /**
         * args[0] must be an IubendaConsentManager or the cast throws ClassCastException; the
         * manager is not used further, and the CMP's answer is returned boxed.
         */
        private fun isConsentNeededImpl(args: Array<Any?>): Any {
            val manager = args[0] as IubendaConsentManager
            val zero = 2 % 2
            val step = flowState + 65
            flowCounter = step % 128
            val stepParity = step % 2
            val needed = IubendaCMP.isConsentNeeded()
            val nextStep = flowState + 65
            flowCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                val trap = 70 / 0
                return needed
            }
            return needed
        }

        /**
         * Expects [manager, listener], unregisters that listener from IubendaCMP and returns null.
         */
        private fun removeListenerImpl(args: Array<Any?>): Any? {
            val manager = args[0] as IubendaConsentManager
            val listener = args[1] as ConsentListener
            val zero = 2 % 2
            val step = flowState + 37
            flowCounter = step % 128
            val stepParity = step % 2
            IubendaCMP.removeListener(listener)
            if (stepParity != 0) {
                val trap = 7 / 0
            }
            val nextStep = flowCounter + 73
            flowState = nextStep % 128
            val nextParity = nextStep % 2
            return null
        }

        // Decrypts an obfuscated string with helpers resolved through reflection.
        private fun decrypt(seed: Char, key: CharArray, data: CharArray, offset: Int, table: CharArray, result: Array<Any?>) {
            val zero = 2 % 2
            // CipherState is shared with the reflectively invoked helpers; this loop advances its
            // index, and its current field is read after the helpers have run.
            val state = CipherState()
            val length = key.size
            val keyCopy = CharArray(length)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            // Working on copies leaves the caller's key and table arrays unchanged between calls.
            System.arraycopy(key, 0, keyCopy, 0, length)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Only the first key char and the third table char are altered, by seed and offset
            // respectively.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val dataLength = data.size
            val output = CharArray(dataLength)
            state.index = 0
            // One output char is produced per data char, so the result has data.size characters.
            while (state.index < dataLength) {
                val step = loopCounter + 11
                loopState = step % 128
                val stepParity = step % 2
                val first: Int
                val second: Int
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    var firstMethod = ReflectionCache.find(-567144126)
                    if (firstMethod == null) {
                        val methodSeed = View.combineMeasuredStates(0, 0).toChar()
                        val nameLength = 20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val nameOffset = 1933 - Color.argb(0, 0, 0, 0)
                        val low: Byte = 0
                        val high = low
                        firstMethod = ReflectionCache.resolve(
                            methodSeed, nameLength, nameOffset, 1885220902, false,
                            decodeName(low.toInt(), high.toInt(), high), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    // first and second are ints that two helpers derive from state; first indexes
                    // tableCopy, and second indexes keyCopy and tableCopy below.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = ReflectionCache.find(682775917)
                    if (secondMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val methodSeed = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 59168).toChar()
                        val nameLength = 12 - TextUtils.getTrimmedLength("")
                        val nameOffset = (Process.myTid() shr 22) + 468
                        // nameSeed 87 and 0xb is 3, so high becomes 0.
                        val low = (nameSeed and 0xb).toByte()
                        val high = (low - 3).toByte()
                        secondMethod = ReflectionCache.resolve(
                            methodSeed, nameLength, nameOffset, -2032241655, false,
                            decodeName(low.toInt(), high.toInt(), high), arrayOf<Class<*>>(Any::class.java)
                        )
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by index % 4, cycling through the first four key chars;
                // index 5, for example, reads keyCopy[1].
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    // This helper takes state, keyProduct and the table char and returns nothing;
                    // its effect shows in state, whose current field is read after the next call.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = keyProduct
                    args[0] = state
                    var method = ReflectionCache.find(1799465764)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val methodSeed = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                        val nameLength = 20 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val nameOffset = 1932 - TextUtils.lastIndexOf("", '0', 0, 0)
                        // 87 and 0xa is 2, so high is again 0.
                        val low = (nameSeed and 0xa).toByte()
                        val high = (low - 2).toByte()
                        method = ReflectionCache.resolve(
                            methodSeed, nameLength, nameOffset, -986871232, false,
                            decodeName(low.toInt(), high.toInt(), high),
                            arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This product uses the key char chosen by second, not by index % 4.
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondProduct
                    var method = ReflectionCache.find(1934756526)
                    if (method == null) {
                        val methodSeed = TextUtils.indexOf("", "", 0, 0).toChar()
                        val nameLength = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 17
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val nameOffset = 2046 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                        // 87 and 0xf is 7, which becomes the start value offset in decodeName.
                        val low = (nameSeed and 0xf).toByte()
                        val high: Byte = 0
                        method = ReflectionCache.resolve(
                            methodSeed, nameLength, nameOffset, -583128118, false,
                            decodeName(low.toInt(), high.toInt(), high), arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Table and key copies are updated in place, so each output char depends on all
                // earlier steps, and the loop must run in index order.
                tableCopy[second] = charValue
                keyCopy[second] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // The output is the low 16 bits of keyCopy[second] XOR the data char XOR the three
                // key fields, each first XORed with the constant; the keyInt term is narrowed to
                // Int and the keyChar term to Char before widening back.
                output[index] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor
                    (keyLong xor 0x1b15ee698152fa10L) xor
                    (keyInt.toLong() xor 0x1b15ee698152fa10L).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x1b15ee698152fa10L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                val nextStep = loopCounter + 25
                loopState = nextStep % 128
                val nextParity = nextStep % 2
            }
            // All produced chars are used; unlike decrypt in ConsentExceptionHandler, no four-char
            // prefix is skipped.
            result[0] = String(output)
        }

        /**
         * Builds length + 1 bytes, where length is second * 4: the first byte is first + 112 and
         * each later one adds the next nameBytes entry to the running value. Every caller here
         * passes second 0, so the name is one byte and nameBytes is not read.
         */
        private fun decodeName(first: Int, second: Int, third: Byte): String {
            val length = second * 4
            var value = first + 112
            var position = third * 3 + 4
            val source = nameBytes
            val out = ByteArray(length + 1)
            var index = -1
            if (source == null) {
                value += position
                position++
                index = -1
            }
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = source[position] + value
                position++
            }
        }
    }
}
