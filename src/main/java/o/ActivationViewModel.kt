/*
 * Holds the state of a screen that looks up a user by identifier and phone number, activates that
 * user, and requests, confirms, names and stores a pair of virtual OTPs. Form fields live in
 * SavedStateHandle-backed LiveData whose keys decodeChars and decodeBlocks build at runtime, and a
 * MediatorLiveData recomputes form validity when token name, identifier, country prefix or auth
 * type change. The remote flows run on dispatchers.io in viewModelScope and post
 * SingleEvent-wrapped ExecutionModule states: Empty first, then Success or Failure. Many accessors
 * and handlers go through the companion's dispatch, and the decoders call static methods obtained
 * from MethodCache.
 */
package o

import android.database.SQLException
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.internal.`CollapsingTextHelper$1`
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dalnedor.android.virtualotp.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.android.virtualotp.data.OTPSource as OtpContext
import com.dalnedor.android.virtualotp.models.CheckUserOkException as RejectedUserException
import com.dalnedor.android.virtualotp.models.CountryPrefix
import com.dalnedor.android.virtualotp.models.StringResException
import com.dalnedor.android.virtualotp.models.UserNotFoundException
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import common.InputValidator
import core.Outcome
import java.lang.reflect.Method
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ImplicitClassReceiver
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import o.AppServicesRepository as ActivationRepository
import o.ExecutionModule_ExecutorFactoryInstanceHolder as SingleEvent
import support.VirtualOtpPair as OtpPair

/**
 * dispatchers supplies the io dispatcher for every launched coroutine. otpStore saves the
 * confirmed OTPs and answers otpsForUser. repository performs findUser, activateUser, requestOtps
 * and confirmOtps. savedState backs the form fields, so their values come back with the handle
 * when the ViewModel is recreated.
 */
class ActivationViewModel(
    private val dispatchers: DispatcherProvider,
    private val otpStore: LogEvent,
    private val repository: ActivationRepository,
    private val savedState: SavedStateHandle
) : ViewModel() {

    /**
     * Shared libphonenumber instance: loadCountries reads its supported regions and country codes,
     * and parsePhone parses typed numbers with it.
     */
    private val phoneNumberUtil: PhoneNumberUtil
    private val viewState: MutableLiveData<ViewState?>
    private val defaultRegion: MutableLiveData<String?>
    /**
     * From here on each field is paired with a ...Data field that init assigns the same object, so
     * writes through either name reach the same observers; the public accessors hand out the Data
     * side.
     */
    private val identifier: MutableLiveData<String?>
    private val identifierData: MutableLiveData<String?>
    private val nationalNumber: MutableLiveData<String?>
    private val nationalNumberData: MutableLiveData<String?>
    private val tokenName: MutableLiveData<String?>
    private val tokenNameData: MutableLiveData<String?>
    private val activationCode: MutableLiveData<String?>
    private val activationCodeData: MutableLiveData<String?>
    /**
     * Built as a MediatorLiveData but declared as LiveData. It follows the stored user through the
     * switch-map built in init, and setUser also posts into it after casting it back to
     * MutableLiveData.
     */
    private val user: LiveData<UserApp?>
    private val userData: LiveData<UserApp?>
    /**
     * Progress of checkUser: Empty when a check starts, then Success with the found UserApp, or
     * Failure with RejectedUserException, UserNotFoundException or the repository's own error.
     */
    private val userCheck: MutableLiveData<SingleEvent<ExecutionModule<UserApp>>?>
    private val userCheckData: MutableLiveData<SingleEvent<ExecutionModule<UserApp>>?>
    /**
     * Progress of activateUser: Empty when started, then Success(Unit) or Failure with the
     * repository's error.
     */
    private val activation: MutableLiveData<SingleEvent<ExecutionModule<Unit>>?>
    private val activationData: MutableLiveData<SingleEvent<ExecutionModule<Unit>>?>
    /**
     * activateUser posts true here after the repository reports success; this class posts no other
     * value, so the value is null until then.
     */
    private val activated: MutableLiveData<Boolean?>
    private val activatedData: MutableLiveData<Boolean?>
    /**
     * Progress of requestOtps. A Failure carrying a StringResException means a form check failed.
     * Otherwise it holds Empty once the request starts, then Success with the stored OtpPair or
     * Failure with the repository or storage error.
     */
    private val otpRequest: MutableLiveData<SingleEvent<ExecutionModule<OtpPair>>?>
    private val otpRequestData: MutableLiveData<SingleEvent<ExecutionModule<OtpPair>>?>
    /**
     * Validity of the whole form, recomputed through computeFormValid whenever one of the four
     * sources added at the end of init emits.
     */
    private val formValid: MediatorLiveData<SingleEvent<Boolean>?>
    private val formValidData: MediatorLiveData<SingleEvent<Boolean>?>
    /**
     * The chosen country. checkUser takes its dialPrefix, and isKnownPrefix accepts it only while
     * it equals one of the entries in countries.
     */
    private val countryPrefix: MutableLiveData<CountryPrefix?>
    private val countryPrefixData: LiveData<CountryPrefix?>
    /**
     * The selected auth type. When it equals GlobalMetricsBuilder.DEFAULT, isIdentifierValid
     * checks the identifier with InputValidator.isMatchingKey instead of only requiring text.
     */
    private val authType: MutableLiveData<GlobalMetricsBuilder?>
    private val authTypeData: LiveData<GlobalMetricsBuilder?>
    /**
     * Countries offered by the screen. loadCountries posts them once from init, sorted by display
     * name, and parsePhone, applyDefaultCountry and isKnownPrefix search them.
     */
    private val countries: MutableLiveData<List<CountryPrefix>?>
    private val countriesData: LiveData<List<CountryPrefix>?>
    /**
     * Result of validating the last identifier passed to setIdentifier, posted before the
     * identifier is stored.
     */
    private val identifierValid: MutableLiveData<SingleEvent<Boolean>?>
    private val identifierValidData: MutableLiveData<SingleEvent<Boolean>?>
    /**
     * Result of hasText on the last name passed to updateTokenName.
     */
    private val tokenNameValid: MutableLiveData<SingleEvent<Boolean>?>
    private val tokenNameValidData: MutableLiveData<SingleEvent<Boolean>?>

    /**
     * Fields are built in a fixed order: saved-state LiveData first, then the user switch-map,
     * then the plain LiveData, then the country list, and the formValid sources last, so every
     * field they read already exists. MediatorLiveData observes its sources only while it has an
     * active observer. computeFormValid therefore first runs when the screen observes
     * formValidData, once for each source that already holds a value.
     */
    init {
        phoneNumberUtil = PhoneNumberUtil.getInstance()
        viewState = MutableLiveData(ViewState.INITIAL)

        // The decodeChars key, offset and length are each derived from framework calls on fixed
        // inputs. The decoded text becomes the starting value of defaultRegion.
        val maxVolume = AudioTrack.getMaxVolume()
        val regionKey = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
        val regionOffset = ExpandableListView.getPackedPositionChild(0L) + 59
        val regionLength = Color.red(0) + 2
        val regionOut = arrayOfNulls<Any>(1)
        decodeChars(regionKey, regionOffset, regionLength, regionOut)
        // decodeChars writes its result into out[0]. Interning makes equal decoded strings share
        // one instance.
        defaultRegion = MutableLiveData((regionOut[0] as String).intern())

        val identifierKey = (TextUtils.lastIndexOf("", '0') + 57533).toChar()
        val pointLength = PointF.length(0.0f, 0.0f)
        val identifierOffset = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 19
        val identifierLength = Color.argb(0, 0, 0, 0) + 18
        val identifierOut = arrayOfNulls<Any>(1)
        decodeChars(identifierKey, identifierOffset, identifierLength, identifierOut)
        // The decoded, interned string names the SavedStateHandle entry. getLiveData returns a
        // MutableLiveData tied to that entry, so setting the LiveData updates the handle, and set
        // on the handle updates the LiveData.
        identifier = savedState.getLiveData((identifierOut[0] as String).intern())
        identifierData = identifier

        val numberKey = View.MeasureSpec.getSize(0).toChar()
        val numberOffset = ViewConfiguration.getPressedStateDuration() shr 16
        val numberLength = 18 - TextUtils.indexOf("", '0')
        val numberOut = arrayOfNulls<Any>(1)
        decodeChars(numberKey, numberOffset, numberLength, numberOut)
        // getLiveData with an initial value uses "" only when the handle has no entry under this
        // key yet, so a restored national number wins over the default.
        nationalNumber = savedState.getLiveData((numberOut[0] as String).intern(), "")
        nationalNumberData = nationalNumber

        val tokenNameBlocks = intArrayOf()
        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val tokenNameLength = (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 17
        val tokenNameOut = arrayOfNulls<Any>(1)
        decodeBlocks(tokenNameBlocks, tokenNameLength, tokenNameOut)
        // This key comes from decodeBlocks rather than decodeChars. tokenName is the LiveData the
        // formValid mediator watches through onCodeChanged.
        tokenName = savedState.getLiveData((tokenNameOut[0] as String).intern())
        tokenNameData = tokenName

        val codeBlocks = intArrayOf()
        val codeLength = 22 - (android.os.Process.myPid() shr 22)
        val codeOut = arrayOfNulls<Any>(1)
        decodeBlocks(codeBlocks, codeLength, codeOut)
        // requestOtps checks activationCode before starting, and textUpdates exposes it as a Flow.
        activationCode = savedState.getLiveData((codeOut[0] as String).intern())
        activationCodeData = activationCode

        val storedUserBlocks = intArrayOf()
        val storedUserLength = 15 - ExpandableListView.getPackedPositionType(0L)
        val storedUserOut = arrayOfNulls<Any>(1)
        decodeBlocks(storedUserBlocks, storedUserLength, storedUserOut)
        // The stored user entry, null when the handle has none. It is the source of the switch-map
        // built below.
        val storedUser: LiveData<StoredUser?> =
            savedState.getLiveData((storedUserOut[0] as String).intern(), null)
        // Maps a stored user to a new LiveData holding stored.user(), or null, through
        // userLiveData; every call makes a new LiveData.
        val transform: (StoredUser?) -> LiveData<UserApp?> = { stored ->
            val ignoredValue = 2 % 2
            val step = counterA + 3
            counterB = step % 128
            val branch = step % 2
            val source = userLiveData(stored)
            if (branch == 0) {
                throw ArithmeticException("/ by zero")
            }
            source
        }
        // Switch-map of the stored user onto a live user source
        val ref = Ref.ObjectRef<LiveData<UserApp?>>()
        val userSource: MediatorLiveData<UserApp?>
        // Only an initialized stored entry can seed the mediator, so a restored user is visible at
        // once rather than only after the first dispatch from the source.
        if (storedUser.isInitialized) {
            val current = counterA
            val firstStep = current + 109
            counterB = firstStep % 128
            val firstBranch = firstStep % 2
            val ignoredValue = 2 % 2
            val secondStep = current + 77
            counterB = secondStep % 128
            val secondBranch = secondStep % 2
            // transform builds the source for the current stored value up front, so its value can
            // be copied into the mediator.
            val initialSource = transform.invoke(storedUser.value)
            var valueSource: LiveData<UserApp?>? = null
            if (initialSource != null) {
                val sourceStep = counterA + 117
                counterB = sourceStep % 128
                if (sourceStep % 2 == 0) {
                    val sourceValue = initialSource.value
                    val notSet = !initialSource.isInitialized
                    throw ArithmeticException("/ by zero")
                }
                // userLiveData always returns an initialized LiveData, even when it holds null, so
                // a present stored entry seeds the mediator with that value.
                if (initialSource.isInitialized) {
                    valueSource = initialSource
                }
            }
            userSource = if (valueSource != null) {
                // Starting with a value makes isInitialized true and gives late observers the user
                // at once. The no-argument constructor leaves the mediator without a value until a
                // source emits.
                MediatorLiveData(valueSource.value)
            } else {
                MediatorLiveData()
            }
        } else {
            val ignoredValue = 2 % 2
            userSource = MediatorLiveData()
        }
        // getChildItemId builds the observer from transform, the ref holder and the mediator.
        // Adding storedUser as a source passes every new stored value to that observer while the
        // mediator is active.
        val switchObserver = getChildItemId(transform, ref, userSource)
        userSource.addSource(storedUser, `getChildLayoutPosition$write`(switchObserver))
        user = userSource
        userData = user

        // These hold the results of the remote flows and the form check. They start with no value,
        // so observers get nothing until the first post.
        userCheck = MutableLiveData()
        userCheckData = userCheck
        activation = MutableLiveData()
        activationData = activation
        activated = MutableLiveData()
        activatedData = activated
        otpRequest = MutableLiveData()
        otpRequestData = otpRequest
        formValid = MediatorLiveData()
        formValidData = formValid

        val nanos = SystemClock.elapsedRealtimeNanos()
        val prefixKey = (1 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)).toChar()
        val prefixOffset = View.MeasureSpec.getMode(0) + 37
        val prefixLength = TextUtils.indexOf("", '0') + 22
        val prefixOut = arrayOfNulls<Any>(1)
        decodeChars(prefixKey, prefixOffset, prefixLength, prefixOut)
        // The country prefix is restored from the handle, so a selection survives recreation, and
        // applyDefaultCountry then leaves it alone.
        countryPrefix = savedState.getLiveData((prefixOut[0] as String).intern())
        countryPrefixData = countryPrefix

        val authTypeBlocks = intArrayOf()
        val authTypeLength = 16 - TextUtils.indexOf("", '0', 0)
        val authTypeOut = arrayOfNulls<Any>(1)
        decodeBlocks(authTypeBlocks, authTypeLength, authTypeOut)
        // authType is restored the same way. ensureAuthType writes DEFAULT only when this entry
        // holds nothing.
        authType = savedState.getLiveData((authTypeOut[0] as String).intern())
        authTypeData = authType

        countries = MutableLiveData()
        countriesData = countries
        identifierValid = MutableLiveData()
        identifierValidData = identifierValid
        tokenNameValid = MutableLiveData()
        tokenNameValidData = tokenNameValid

        // loadCountries uses postValue, so countries.value is still null when init returns.
        // parsePhone, isKnownPrefix and applyDefaultCountry see no list until the main thread runs
        // the posted update.
        loadCountries()

        // Changes of tokenNameData go to onCodeChanged, whatever its name suggests.
        // onIdentifierChanged reaches computeFormValid directly; the other three handlers go
        // through dispatch. In the lambdas, this is the ViewModel.
        formValidData.addSource(tokenNameData) { onCodeChanged(this) }
        formValidData.addSource(identifierData) { onIdentifierChanged(this) }
        formValidData.addSource(countryPrefixData) { onPrefixChanged(this) }
        formValidData.addSource(authTypeData) { onAuthTypeChanged(this) }
    }

    /**
     * Returns the identifier LiveData. Every counter update in this class adds a positive constant
     * and takes the result modulo 128, so counterA and counterB stay in 0..127.
     */
    fun identifierData(): MutableLiveData<String?> {
        val ignored = 2 % 2
        val step = counterA + 35
        counterB = step % 128
        val next = counterB
        val branch = step % 2
        val data = identifierData
        val lastStep = next + 67
        counterA = lastStep % 128
        if (lastStep % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Returns the national number LiveData. It starts as "" and parsePhone fills it with the
     * parsed national number.
     */
    fun nationalNumberData(): MutableLiveData<String?> {
        val ignored = 2 % 2
        val current = counterB
        val step = current + 43
        counterA = step % 128
        val branch = step % 2
        val data = nationalNumberData
        val lastStep = current + 51
        counterA = lastStep % 128
        if (lastStep % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Returns the token name LiveData that updateTokenName and setTokenName post into.
     */
    fun tokenNameData(): MutableLiveData<String?> {
        val ignored = 2 % 2
        val step = counterB + 69
        var next = step % 128
        counterA = next
        val branch = step % 2
        val data = tokenNameData
        if (branch != 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 29
        counterB = next % 128
        val lastBranch = next % 2
        return data
    }

    /**
     * Posts the name without touching tokenNameValid, unlike updateTokenName. The formValid
     * mediator still recomputes when the post lands.
     */
    fun setTokenName(name: String?) {
        val ignored = 2 % 2
        val step = counterA + 107
        counterB = step % 128
        val branch = step % 2
        tokenName.postValue(name)
        val lastStep = counterB + 125
        counterA = lastStep % 128
        val lastBranch = lastStep % 2
    }

    /**
     * Returns the activation code LiveData that setActivationCode posts into and requestOtps
     * checks.
     */
    fun activationCodeData(): MutableLiveData<String?> {
        val ignored = 2 % 2
        val step = counterA + 125
        var next = step % 128
        counterB = next
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val data = activationCodeData
        next += 43
        counterA = next % 128
        val lastBranch = next % 2
        return data
    }

    /** The activation code as the user types it; the add screen collects it. */
    val textUpdates: kotlinx.coroutines.flow.Flow<String>
        get() = activationCodeData.asFlow().filterNotNull()

    /**
     * Returns the user mediator. requestOtps reads it on the calling thread to fail early with
     * add_virtual_otp_user_missing, and again inside its coroutine for the user id.
     */
    fun userData(): LiveData<UserApp?> {
        val ignored = 2 % 2
        val step = counterA + 89
        counterB = step % 128
        val branch = step % 2
        val data = userData
        if (branch == 0) {
            throw ArithmeticException("/ by zero")
        }
        return data
    }

    /**
     * Returns the activation progress LiveData filled by activateUser.
     */
    fun activationData(): MutableLiveData<SingleEvent<ExecutionModule<Unit>>?> {
        val ignored = 2 % 2
        val step = counterA + 99
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return activationData
    }

    /**
     * Returns the LiveData that turns true after a successful activation.
     */
    fun activatedData(): MutableLiveData<Boolean?> {
        val ignored = 2 % 2
        val step = counterA + 119
        counterB = step % 128
        val next = counterB
        val branch = step % 2
        val data = activatedData
        val lastStep = next + 59
        counterA = lastStep % 128
        val lastBranch = lastStep % 2
        return data
    }

    /**
     * Returns the form validity mediator. Observing it is what activates its four sources.
     */
    fun formValidData(): MediatorLiveData<SingleEvent<Boolean>?> {
        val ignored = 2 % 2
        val step = counterA + 45
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return formValidData
    }

    /**
     * Returns the country prefix read-only; changes go through setCountryPrefix or the
     * SavedStateHandle.
     */
    fun countryPrefixData(): LiveData<CountryPrefix?> {
        val ignored = 2 % 2
        val step = counterA + 101
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return countryPrefixData
    }

    /**
     * Returns the auth type read-only; setAuthType, saveAuthType and ensureAuthType write it.
     */
    fun authTypeData(): LiveData<GlobalMetricsBuilder?> {
        val ignored = 2 % 2
        val step = counterA + 37
        counterB = step % 128
        val next = counterB
        val branch = step % 2
        val data = authTypeData
        val lastStep = next + 19
        counterA = lastStep % 128
        val lastBranch = lastStep % 2
        return data
    }

    /**
     * Stores the type straight into the SavedStateHandle under a key from decodeBlocks. Unlike
     * setAuthType, this sets the handle synchronously. When a LiveData exists for the key, the
     * handle sets its value, so the call belongs on the main thread.
     */
    fun saveAuthType(type: GlobalMetricsBuilder?) {
        val ignored = 2 % 2
        val step = counterB + 13
        counterA = step % 128
        val branch = step % 2
        val state = savedState
        val key: Any?
        if (branch != 0) {
            val blocks = intArrayOf()
            val length = ViewConfiguration.getPressedStateDuration() * 4320
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(blocks, length, out)
            key = out[0]
        } else {
            val blocks = intArrayOf()
            val length = (ViewConfiguration.getPressedStateDuration() shr 16) + 17
            val out = arrayOfNulls<Any>(1)
            decodeBlocks(blocks, length, out)
            key = out[0]
        }
        state.set((key as String).intern(), type)
        val lastStep = counterA + 7
        counterB = lastStep % 128
        val lastBranch = lastStep % 2
    }

    /**
     * Returns the identifier validity events posted by setIdentifier.
     */
    fun identifierValidData(): MutableLiveData<SingleEvent<Boolean>?> {
        val ignored = 2 % 2
        val step = counterA + 63
        counterB = step % 128
        val next = counterB
        val branch = step % 2
        val data = identifierValidData
        val lastStep = next + 43
        counterA = lastStep % 128
        val lastBranch = lastStep % 2
        return data
    }

    /**
     * Returns the token name validity events posted by updateTokenName.
     */
    fun tokenNameValidData(): MutableLiveData<SingleEvent<Boolean>?> {
        val ignored = 2 % 2
        val current = counterA
        val step = current + 83
        counterB = step % 128
        val branch = step % 2
        val data = tokenNameValidData
        val lastStep = current + 67
        counterB = lastStep % 128
        if (lastStep % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Builds one CountryPrefix for each supported region with a non-blank display name in the
     * default locale, pairing the region code with its dial prefix, then posts the list sorted by
     * name. Sorting uses plain String comparison, so case and accents follow UTF-16 order rather
     * than locale collation: a name starting with Å sorts after one starting with Z.
     */
    private fun loadCountries() {
        val ignored = 2 % 2
        val list: MutableList<CountryPrefix> = ArrayList()
        val iterator = phoneNumberUtil.supportedRegions.iterator()
        var step = counterB + 85
        counterA = step % 128
        while (true) {
            val branch = step % 2
            if (!iterator.hasNext()) {
                break
            }
            val region = iterator.next()
            val countryCode = phoneNumberUtil.getCountryCodeForRegion(region)
            // Locale("", region) carries only the region, so displayCountry is that region's name
            // in the default locale. Regions whose name comes back blank are skipped.
            val displayCountry = Locale("", region).displayCountry
            if (!displayCountry.isBlank()) {
                val plusBlocks = intArrayOf(-1695153920, 1719511048)
                val plusLength = 1 - TextUtils.getTrimmedLength("")
                val plusOut = arrayOfNulls<Any>(1)
                decodeBlocks(plusBlocks, plusLength, plusOut)
                val plus = (plusOut[0] as String).intern()
                // The dial prefix is the string decoded from plusBlocks followed by the numeric
                // code; region DE with country code 49, for instance, gets that string plus 49.
                // parsePhone matches only entries whose text equals '+' followed by the code.
                val prefixText = StringBuilder(plus).append(countryCode).toString()
                // countryCode holds the region code, not the numeric one. The number exists only
                // inside dialPrefix.
                list.add(CountryPrefix(countryName = displayCountry, countryCode = region, dialPrefix = prefixText))
                step = counterA + 75
                counterB = step % 128
            }
        }
        // The sorted copy is posted, so countries.value changes only once the main thread delivers
        // it.
        countries.postValue(list.sortedBy { it.countryName })
    }

    /**
     * Picks a default country only when none is chosen and the country list has arrived. It takes
     * the first entry whose region code equals a decoded constant and stores it in the
     * SavedStateHandle under a decoded key. Called before the posted list lands, it finds no list
     * and does nothing.
     */
    fun applyDefaultCountry() {
        val ignored = 2 % 2
        val step = counterA + 39
        counterB = step % 128
        val branch = step % 2
        var match: CountryPrefix? = null
        if (branch == 0) {
            countryPrefix.value
            throw NullPointerException()
        }
        // A restored or already chosen prefix is never overwritten.
        if (countryPrefix.value == null) {
            val list = countries.value
            if (list != null) {
                val listStep = counterB + 37
                counterA = listStep % 128
                if (listStep % 2 != 0) {
                    list.iterator()
                    throw NullPointerException()
                }
                // The decoded region is rebuilt for every candidate, and the loop stops at the
                // first match.
                for (candidate in list) {
                    val region = candidate.countryCode
                    val regionKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val regionOffset = 58 - Color.argb(0, 0, 0, 0)
                    val regionLength = 1 - ExpandableListView.getPackedPositionChild(0L)
                    val regionOut = arrayOfNulls<Any>(1)
                    decodeChars(regionKey, regionOffset, regionLength, regionOut)
                    if (region == (regionOut[0] as String).intern()) {
                        match = candidate
                        break
                    }
                }
            }
            if (match != null) {
                val state = savedState
                val prefixKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val threadTime = SystemClock.currentThreadTimeMillis()
                val prefixOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 36
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val prefixLength = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 20
                val prefixOut = arrayOfNulls<Any>(1)
                decodeChars(prefixKey, prefixOffset, prefixLength, prefixOut)
                // SavedStateHandle.set updates the entry synchronously, along with any LiveData
                // obtained for that key.
                state.set((prefixOut[0] as String).intern(), match)
            }
        }
    }

    /**
     * The form is valid with a non-empty token name plus either a valid identifier with a known
     * country prefix, or a user already present. For example, token name "Work", an identifier
     * rejected by isIdentifierValid and a user set gives true. The same input with no user gives
     * false, and an empty token name gives false whatever else holds.
     */
    private fun computeFormValid(): SingleEvent<Boolean> {
        val ignored = 2 % 2
        val step = counterA + 99
        counterB = step % 128
        val branch = step % 2
        var valid = false
        // return@formCheck leaves valid as it is, while return@identifierCheck only skips ahead to
        // the user check.
        run formCheck@{
            if (branch == 0) {
                val hasTokenName = hasText(tokenName.value)
                throw ArithmeticException("/ by zero")
            } else if (!hasText(tokenName.value)) {
                return@formCheck
            }
            val identifierStep = counterA + 11
            counterB = identifierStep % 128
            run identifierCheck@{
                if (identifierStep % 2 == 0) {
                    val identifierOk = isIdentifierValid(identifier.value)
                    throw ArithmeticException("/ by zero")
                } else if (!isIdentifierValid(identifier.value)) {
                    return@identifierCheck
                }
                // A valid identifier without a known prefix still falls through to the user check.
                if (isKnownPrefix(countryPrefix.value)) {
                    valid = true
                    return@formCheck
                }
            }
            // A present user makes the form valid even when the identifier or the prefix fails.
            if (user.value != null) {
                valid = true
            }
        }
        // Every call wraps the result in a new SingleEvent, so each recompute posts a distinct
        // object even when the boolean is unchanged.
        return SingleEvent(valid)
    }

    /**
     * With auth type DEFAULT, the identifier must satisfy InputValidator.isMatchingKey, with null
     * handed over as an empty string. For any other auth type, including none, any non-empty text
     * passes. For example, "abc" is valid under a null auth type, but under DEFAULT the result
     * depends on isMatchingKey.
     */
    fun isIdentifierValid(input: String?): Boolean {
        val ignored = 2 % 2
        // The auth type is read at call time. Changing it does not revalidate an identifier
        // already posted to identifierValid; only the formValid mediator recomputes, through
        // onAuthTypeChanged.
        if (authTypeData.value == GlobalMetricsBuilder.DEFAULT) {
            val step = counterA + 59
            var next = step % 128
            counterB = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            var value = input
            if (value == null) {
                next += 67
                counterA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                value = ""
            }
            return InputValidator.isMatchingKey(value)
        }
        if (input != null) {
            val step = counterB + 85
            counterA = step % 128
            val length: Int
            if (step % 2 != 0) {
                length = input.length
                throw ArithmeticException("/ by zero")
            } else {
                length = input.length
            }
            // Whitespace counts as text here, so " " passes.
            if (length > 0) {
                return true
            }
        } else {
            val step = counterB + 19
            counterA = step % 128
            val branch = step % 2
        }
        return false
    }

    /**
     * True only for a non-null prefix that equals an entry of the current country list under
     * CountryPrefix's equals. While the list has not been delivered, every prefix is unknown.
     */
    private fun isKnownPrefix(prefix: CountryPrefix?): Boolean {
        val ignored = 2 % 2
        val step = counterA + 115
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (prefix != null) {
            val list = countries.value
            val contains: Boolean
            if (list != null) {
                val listStep = counterB + 19
                counterA = listStep % 128
                val listBranch = listStep % 2
                contains = list.contains(prefix)
            } else {
                val listStep = counterB + 125
                counterA = listStep % 128
                val listBranch = listStep % 2
                contains = false
            }
            if (contains) {
                return true
            }
        }
        val lastStep = counterB + 105
        counterA = lastStep % 128
        val lastBranch = lastStep % 2
        return false
    }

    /**
     * Posts validity for the new value, then writes the value to the SavedStateHandle under a
     * decoded key. The validity uses the auth type set at this moment.
     */
    fun setIdentifier(value: String?) {
        val ignored = 2 % 2
        identifierValid.postValue(SingleEvent(isIdentifierValid(value)))
        val state = savedState
        val identifierKey = (57532 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val identifierOffset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18
        val identifierLength = 18 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val identifierOut = arrayOfNulls<Any>(1)
        decodeChars(identifierKey, identifierOffset, identifierLength, identifierOut)
        // set on the handle is synchronous, and when a LiveData exists for the key it sets that
        // value directly, so this call belongs on the main thread.
        state.set((identifierOut[0] as String).intern(), value)
        val step = counterB + 9
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Posts the code. Collectors of textUpdates get it once the post is delivered on the main
     * thread.
     */
    fun setActivationCode(code: String?) {
        val ignored = 2 % 2
        val step = counterB + 35
        counterA = step % 128
        val branch = step % 2
        activationCode.postValue(code)
        if (branch != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Posts validity before the name, so tokenNameValid can update before tokenName holds the new
     * name. hasText accepts any non-empty string, spaces included.
     */
    fun updateTokenName(name: String?) {
        val ignored = 2 % 2
        tokenNameValid.postValue(SingleEvent(hasText(name)))
        tokenName.postValue(name)
        val step = counterA + 73
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * user is declared as LiveData but built as a MediatorLiveData, which extends MutableLiveData,
     * so the cast succeeds. Posting works from the IO thread that checkUser runs on. A later
     * emission from the stored-user source replaces the posted user.
     */
    fun setUser(app: UserApp?) {
        val ignored = 2 % 2
        val step = counterA + 37
        counterB = step % 128
        val branch = step % 2
        @Suppress("UNCHECKED_CAST")
        val target = user as MutableLiveData<UserApp?>
        if (branch == 0) {
            target.postValue(app)
            throw NullPointerException()
        }
        target.postValue(app)
    }

    /**
     * Looks up the user for the current identifier and full phone number on the IO dispatcher. The
     * phone is the chosen dialPrefix followed by the national number; for example, a prefix with
     * text +44 and 2079460000 give +442079460000. When reject is true, a found valid user becomes
     * a Failure with RejectedUserException, but it is still stored through setUser.
     */
    fun checkUser(reject: Boolean) {
        val ignored = 2 % 2
        // countryPrefix.value!! requires a chosen country. Without one, the call throws here,
        // before Empty is posted or any coroutine starts.
        val phone = StringBuilder()
            .append(countryPrefix.value!!.dialPrefix)
            .append(nationalNumber.value)
            .toString()
        // Logs decoded text through setRequestConfiguration.setContentView before the check
        // starts.
        val logger = setRequestConfiguration.setContentView
        val logBlocks = intArrayOf()
        val logLength = 29 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val logOut = arrayOfNulls<Any>(1)
        decodeBlocks(logBlocks, logLength, logOut)
        logger.setContentView((logOut[0] as String).intern())
        // Empty is posted first to mark the check as running. LiveData keeps only the latest
        // pending post, so a result posted before the main thread runs can replace Empty and
        // observers may never see it.
        userCheck.postValue(SingleEvent(ExecutionModule.Empty))
        // The check runs in viewModelScope, so clearing the ViewModel cancels a check in flight.
        // Every result is posted because this code runs off the main thread.
        viewModelScope
            .launch(dispatchers.io, CoroutineStart.DEFAULT) {
                val startStep = UserCheckCipher.counterA + 23
                UserCheckCipher.counterB = startStep % 128
                if (startStep % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                // The phone string was built before launch, while identifier.value is read only
                // when the coroutine runs.
                val result = repository.findUser(identifier.value, phone)
                when (result) {
                    is Outcome.Success<*> -> {
                        val app = result.value as UserApp
                        // Only a user flagged validUser counts as found. Any other user is logged
                        // and reported as UserNotFoundException.
                        if (app.validUser) {
                            // setUser runs even when reject is true. The user mediator then holds
                            // the user either way, and computeFormValid can treat the form as
                            // valid.
                            setUser(app)
                            val outcome: ExecutionModule<UserApp> = if (!reject) {
                                ExecutionModule.Success(app)
                            } else {
                                ExecutionModule.Failure(RejectedUserException())
                            }
                            userCheck.postValue(SingleEvent(outcome))
                            val endStep = UserCheckCipher.counterA + 85
                            UserCheckCipher.counterB = endStep % 128
                            val endBranch = endStep % 2
                        } else {
                            val invalidLogger = setRequestConfiguration.setContentView
                            val logArgs = arrayOf<Any?>(app.toString())
                            val textLength = 23 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val textOffset = 268 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
                            val textChars = charArrayOf()
                            val textShift = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 8
                            val textOut = arrayOfNulls<Any>(1)
                            // UserCheckCipher.decode builds the log text from its parameters, and
                            // the user's toString is passed as the argument.
                            UserCheckCipher.decode(textLength, textOffset, textChars, textShift, false, textOut)
                            invalidLogger.setContentView((textOut[0] as String).intern(), *logArgs)
                            // The invalid user is not stored, so the user mediator keeps whatever
                            // it held before.
                            userCheck.postValue(SingleEvent(ExecutionModule.Failure(UserNotFoundException())))
                        }
                    }
                    is Outcome.Failure ->
                        userCheck.postValue(SingleEvent(ExecutionModule.Failure(result.error)))
                }
            }
        val step = counterA + 83
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Activates the given user by id on the IO dispatcher. Success posts Success(Unit) to
     * activation and true to activated; failure posts only the repository's error. The decoded log
     * message is written before the Empty state is posted.
     */
    fun activateUser(app: UserApp) {
        val ignored = 2 % 2
        val logger = setRequestConfiguration.setContentView
        val logKey = (-16734165 - Color.rgb(0, 0, 0)).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        val logOffset = 61 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val logLength = KeyEvent.keyCodeFromString("") + 26
        val logOut = arrayOfNulls<Any>(1)
        decodeChars(logKey, logOffset, logLength, logOut)
        logger.setContentView((logOut[0] as String).intern())
        activation.postValue(SingleEvent(ExecutionModule.Empty))
        viewModelScope
            .launch(dispatchers.io, CoroutineStart.DEFAULT) {
                // Only app.idUser is sent; the rest of the UserApp is not read here.
                val result = repository.activateUser(app.idUser)
                when (result) {
                    is Outcome.Success<*> -> {
                        // activation is posted before activated. These are separate posts to two
                        // LiveData, so their observers are called in separate main-thread
                        // deliveries.
                        activation.postValue(SingleEvent(ExecutionModule.Success(Unit)))
                        activated.postValue(true)
                    }
                    is Outcome.Failure ->
                        activation.postValue(SingleEvent(ExecutionModule.Failure(result.error)))
                }
                val endStep = ActivationCounters.counterA + 107
                ActivationCounters.counterB = endStep % 128
                val endBranch = endStep % 2
            }
        val step = counterB + 105
        counterA = step % 128
        val branch = step % 2
    }

    /**
     * Checks the form in order: activation code, token name, then user. For the first one missing,
     * it posts a StringResException Failure and returns. With all three present, it posts Empty
     * and, on the IO dispatcher, requests a pair of OTPs for the code and user id. It then
     * confirms, names and links both, sets their source to context and saves them to otpStore
     * before posting Success with the pair. A failed request or confirmation posts the
     * repository's error and saves nothing.
     */
    fun requestOtps(context: OtpContext, secret: String?) {
        val ignored = 2 % 2
        val code: CharSequence? = activationCode.value
        // A null or empty code fails with add_virtual_otp_code_required.
        if (code != null && code.length != 0) {
            val step = counterA + 25
            counterB = step % 128
            if (step % 2 == 0) {
                val pendingName: CharSequence? = tokenName.value
                throw NullPointerException()
            }
            val name: CharSequence? = tokenName.value
            if (name != null) {
                val nameStep = counterB + 105
                counterA = nameStep % 128
                if (nameStep % 2 != 0) {
                    val nameLength = name.length
                    throw ArithmeticException("/ by zero")
                }
                // A token name of length zero ends in add_virtual_otp_label_required, the same as
                // a null one.
                if (name.length != 0) {
                    // This user check happens on the calling thread. The coroutine reads
                    // userData() again, and its casts need the mediator to still hold a user then.
                    if (userData.value == null) {
                        otpRequest.postValue(
                            SingleEvent(ExecutionModule.Failure(StringResException(R.string.add_virtual_otp_user_missing)))
                        )
                        return
                    }
                    val logger = setRequestConfiguration.setContentView
                    val logBlocks = intArrayOf()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val logLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 26
                    val logOut = arrayOfNulls<Any>(1)
                    decodeBlocks(logBlocks, logLength, logOut)
                    logger.setContentView((logOut[0] as String).intern())
                    // Empty is posted only after all three checks pass, so a call that fails a
                    // check never posts Empty.
                    otpRequest.postValue(SingleEvent(ExecutionModule.Empty))
                    viewModelScope
                        .launch(dispatchers.io, CoroutineStart.DEFAULT) {
                            val resumeStep = OtpRequestCipher.counterB + 31
                            OtpRequestCipher.counterA = resumeStep % 128
                            val resumeBranch = resumeStep % 2
                            val codeArgs = arrayOf<Any?>(this@ActivationViewModel)
                            val codeSeedA = ImplicitClassReceiver.IconCompatParcelizer()
                            val codeSeedB = ImplicitClassReceiver.IconCompatParcelizer()
                            // The value sent as the activation is read through dispatch when the
                            // coroutine runs, cast to MutableLiveData and then to String?, rather
                            // than taken from the check above.
                            val activation = (dispatch(
                                codeArgs,
                                ImplicitClassReceiver.IconCompatParcelizer(),
                                ImplicitClassReceiver.IconCompatParcelizer(),
                                codeSeedB, 745845529, -745845523, codeSeedA
                            ) as MutableLiveData<*>).value as String?
                            val userId = (userData().value as UserApp).idUser
                            // secret is passed on unchanged. A non-Success outcome is cast to
                            // Outcome.Failure, so the repository must return one of those two
                            // types.
                            val issued = repository.requestOtps(activation, userId, secret)
                            if (issued !is Outcome.Success<*>) {
                                otpRequest.postValue(
                                    SingleEvent(ExecutionModule.Failure((issued as Outcome.Failure).error))
                                )
                                return@launch
                            }
                            // Each OTP of the issued pair is handed to VirtualOTP.dispatch with
                            // the user id, second before first, before the pair is confirmed.
                            val primaryArgs = arrayOfNulls<Any>(2)
                            val secondaryArgs = arrayOfNulls<Any>(2)
                            secondaryArgs[0] = (issued.value as OtpPair).second
                            secondaryArgs[1] = (userData().value as UserApp).idUser
                            val secondarySeedA = `CollapsingTextHelper$1`.write()
                            val secondarySeedB = `CollapsingTextHelper$1`.write()
                            VirtualOTP.dispatch(
                                secondaryArgs, `CollapsingTextHelper$1`.write(), -1521878055,
                                `CollapsingTextHelper$1`.write(), secondarySeedA, secondarySeedB, 1521878060
                            )
                            primaryArgs[0] = (issued.value as OtpPair).first
                            primaryArgs[1] = (userData().value as UserApp).idUser
                            val primarySeedA = `CollapsingTextHelper$1`.write()
                            val primarySeedB = `CollapsingTextHelper$1`.write()
                            VirtualOTP.dispatch(
                                primaryArgs, `CollapsingTextHelper$1`.write(), -1521878055,
                                `CollapsingTextHelper$1`.write(), primarySeedA, primarySeedB, 1521878060
                            )
                            // Two decoded log lines follow; the second is a decoded prefix with
                            // the current Date appended.
                            val issuedLogger = setRequestConfiguration.setContentView
                            val issuedLength = 29 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            val issuedOffset = 280 - View.getDefaultSize(0, 0)
                            val issuedChars = charArrayOf()
                            val issuedShift = (android.os.Process.myTid() shr 22) + 26
                            val issuedOut = arrayOfNulls<Any>(1)
                            OtpRequestCipher.decode(issuedLength, issuedOffset, issuedChars, issuedShift, true, issuedOut)
                            issuedLogger.setContentView((issuedOut[0] as String).intern())
                            val timeLogger = setRequestConfiguration.setContentView
                            val timeLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 18
                            val timeOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 279
                            val timeChars = charArrayOf()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val timeShift = 4 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            val timeOut = arrayOfNulls<Any>(1)
                            OtpRequestCipher.decode(timeLength, timeOffset, timeChars, timeShift, true, timeOut)
                            val timePrefix = (timeOut[0] as String).intern()
                            timeLogger.setContentView(StringBuilder(timePrefix).append(Date()).toString())
                            // Confirmation is the second remote step. Naming, linking and saving
                            // happen only after it succeeds.
                            val confirmed = repository.confirmOtps(issued.value as OtpPair)
                            if (confirmed is Outcome.Success<*>) {
                                val confirmStep = OtpRequestCipher.counterB + 49
                                OtpRequestCipher.counterA = confirmStep % 128
                                val confirmBranch = confirmStep % 2
                                // The first OTP is named from the value dispatch returns for this
                                // ViewModel, or from a decoded default when that value is null.
                                val pair = issued.value as OtpPair
                                val primaryOtp = pair.first
                                val nameArgs = arrayOf<Any?>(this@ActivationViewModel)
                                val nameSeedA = ImplicitClassReceiver.IconCompatParcelizer()
                                val nameSeedB = ImplicitClassReceiver.IconCompatParcelizer()
                                var label = (dispatch(
                                    nameArgs,
                                    ImplicitClassReceiver.IconCompatParcelizer(),
                                    ImplicitClassReceiver.IconCompatParcelizer(),
                                    nameSeedB, 507791168, -507791167, nameSeedA
                                ) as MutableLiveData<*>).value as String?
                                val fallbackLength = TextUtils.indexOf("", '0') + 9
                                val fallbackOffset = 284 - Gravity.getAbsoluteGravity(0, 0)
                                val fallbackChars = charArrayOf()
                                val fallbackShift = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 4
                                val fallbackOut = arrayOfNulls<Any>(1)
                                OtpRequestCipher.decode(
                                    fallbackLength, fallbackOffset, fallbackChars, fallbackShift, true, fallbackOut
                                )
                                // fallback is decoded before it is known to be needed. It names
                                // the second OTP whenever the second lookup returns null.
                                var fallback = (fallbackOut[0] as String).intern()
                                if (label == null) {
                                    val cpuTime = android.os.Process.getElapsedCpuTime()
                                    val defaultLength = 9 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                                    val defaultOffset = 284 - KeyEvent.normalizeMetaState(0)
                                    val defaultChars = charArrayOf()
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val defaultShift =
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 4
                                    val defaultOut = arrayOfNulls<Any>(1)
                                    OtpRequestCipher.decode(
                                        defaultLength, defaultOffset, defaultChars, defaultShift, true, defaultOut
                                    )
                                    label = (defaultOut[0] as String).intern()
                                }
                                primaryOtp.name = label
                                val secondaryOtp = pair.second
                                val secondNameArgs = arrayOf<Any?>(this@ActivationViewModel)
                                val secondNameSeedA = ImplicitClassReceiver.IconCompatParcelizer()
                                val secondNameSeedB = ImplicitClassReceiver.IconCompatParcelizer()
                                // The label is looked up again rather than reused. When it is
                                // null, the two OTPs get different decoded names: the first the
                                // default, the second the fallback.
                                val secondLabel = (dispatch(
                                    secondNameArgs,
                                    ImplicitClassReceiver.IconCompatParcelizer(),
                                    ImplicitClassReceiver.IconCompatParcelizer(),
                                    secondNameSeedB, 507791168, -507791167, secondNameSeedA
                                ) as MutableLiveData<*>).value as String?
                                if (secondLabel == null) {
                                    val labelStep = OtpRequestCipher.counterB + 105
                                    OtpRequestCipher.counterA = labelStep % 128
                                    val labelBranch = labelStep % 2
                                } else {
                                    fallback = secondLabel
                                }
                                secondaryOtp.name = fallback
                                // The owner id is the current user's idUser widened to Long, or -1
                                // when the user mediator is empty by then. Each OTP is passed with
                                // its owner id to VirtualOTP.dispatch.
                                val primaryOwnerOtp = pair.first
                                val owner = user.value
                                val ownerId: Long
                                if (owner != null) {
                                    val ownerStep = OtpRequestCipher.counterA + 117
                                    OtpRequestCipher.counterB = ownerStep % 128
                                    if (ownerStep % 2 == 0) {
                                        owner.idUser
                                        throw NullPointerException()
                                    }
                                    ownerId = owner.idUser.toLong()
                                    val ownerEndStep = OtpRequestCipher.counterA + 37
                                    OtpRequestCipher.counterB = ownerEndStep % 128
                                    val ownerEndBranch = ownerEndStep % 2
                                } else {
                                    ownerId = -1L
                                }
                                val primaryOwnerArgs = arrayOf<Any?>(primaryOwnerOtp, ownerId)
                                val primaryOwnerSeedA = `CollapsingTextHelper$1`.write()
                                val primaryOwnerSeedB = `CollapsingTextHelper$1`.write()
                                VirtualOTP.dispatch(
                                    primaryOwnerArgs, `CollapsingTextHelper$1`.write(), -1521878055,
                                    `CollapsingTextHelper$1`.write(), primaryOwnerSeedA, primaryOwnerSeedB, 1521878060
                                )
                                val secondaryOwnerOtp = pair.second
                                val secondOwner = user.value
                                val secondOwnerId: Long
                                if (secondOwner != null) {
                                    val secondOwnerStep = OtpRequestCipher.counterB + 37
                                    OtpRequestCipher.counterA = secondOwnerStep % 128
                                    val secondOwnerBranch = secondOwnerStep % 2
                                    secondOwnerId = secondOwner.idUser.toLong()
                                } else {
                                    secondOwnerId = -1L
                                }
                                val secondaryOwnerArgs = arrayOf<Any?>(secondaryOwnerOtp, secondOwnerId)
                                val secondaryOwnerSeedA = `CollapsingTextHelper$1`.write()
                                val secondaryOwnerSeedB = `CollapsingTextHelper$1`.write()
                                VirtualOTP.dispatch(
                                    secondaryOwnerArgs, `CollapsingTextHelper$1`.write(), -1521878055,
                                    `CollapsingTextHelper$1`.write(), secondaryOwnerSeedA, secondaryOwnerSeedB, 1521878060
                                )
                                // Both OTPs take the screen's OtpContext as their source before
                                // they are saved.
                                pair.first.otpSource = context
                                pair.second.otpSource = context
                                // The pair is saved first then second, and the Success carries the
                                // same pair objects that were named and linked above.
                                try {
                                    otpStore.save(pair.first)
                                    otpStore.save(pair.second)
                                    val savedLogger = setRequestConfiguration.setContentView
                                    val savedLength = 36 - TextUtils.getCapsMode("", 0, 0)
                                    val savedOffset = 284 - KeyEvent.keyCodeFromString("")
                                    val savedChars = charArrayOf()
                                    val savedNanos = SystemClock.elapsedRealtimeNanos()
                                    val savedShift =
                                        (if (savedNanos < 0L) -1 else if (savedNanos == 0L) 0 else 1) + 16
                                    val savedOut = arrayOfNulls<Any>(1)
                                    OtpRequestCipher.decode(savedLength, savedOffset, savedChars, savedShift, true, savedOut)
                                    savedLogger.setContentView((savedOut[0] as String).intern())
                                    otpRequest.postValue(SingleEvent(ExecutionModule.Success(pair)))
                                } catch (storageError: SQLException) {
                                    otpRequest.value = SingleEvent(ExecutionModule.Failure(storageError))
                                }
                            } else {
                                otpRequest.postValue(
                                    SingleEvent(
                                        ExecutionModule.Failure((confirmed as Outcome.Failure).error)
                                    )
                                )
                            }
                        }
                    return
                }
            }
            otpRequest.postValue(SingleEvent(ExecutionModule.Failure(StringResException(R.string.add_virtual_otp_label_required))))
            return
        }
        otpRequest.postValue(SingleEvent(ExecutionModule.Failure(StringResException(R.string.add_virtual_otp_code_required))))
    }

    /**
     * Posts the chosen country. Reading countryPrefix right after this still returns the previous
     * value until the main thread delivers the post, so a checkUser call in the same frame would
     * use the old dial prefix.
     */
    fun setCountryPrefix(prefix: CountryPrefix?) {
        val ignored = 2 % 2
        val step = counterB + 43
        counterA = step % 128
        val branch = step % 2
        countryPrefix.postValue(prefix)
        val lastStep = counterB + 71
        counterA = lastStep % 128
        if (lastStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Posts the auth type. The formValid mediator recomputes through onAuthTypeChanged when the
     * post lands, while identifierValid keeps its last event.
     */
    fun setAuthType(type: GlobalMetricsBuilder?) {
        val ignored = 2 % 2
        val step = counterB + 99
        counterA = step % 128
        val branch = step % 2
        authType.postValue(type)
        if (branch != 0) {
            throw ArithmeticException("/ by zero")
        }
        val lastStep = counterB + 121
        counterA = lastStep % 128
        if (lastStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns otpStore's OTPs for the user id synchronously, on the calling thread.
     */
    fun otpsForUser(userId: Long): List<VirtualOTP> {
        val ignored = 2 % 2
        val step = counterB + 1
        counterA = step % 128
        val branch = step % 2
        val store = otpStore
        if (branch != 0) {
            store.findAllByUser(userId)
            throw NullPointerException()
        }
        return store.findAllByUser(userId)
    }

    /**
     * Passes this and number to the seven-argument dispatch. Which member runs is decided inside
     * dispatch from the selector and seed values given here.
     */
    fun saveNationalNumber(number: String?) {
        val args = arrayOf<Any?>(this, number)
        val seedD = ImplicitClassReceiver.IconCompatParcelizer()
        val seedC = ImplicitClassReceiver.IconCompatParcelizer()
        dispatch(
            args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
            1621480103, -1621480093, seedD
        )
    }

    /**
     * Passes only this to dispatch; the selected member receives no other argument.
     */
    fun ensureDefaultAuthType() {
        val args = arrayOf<Any?>(this)
        val seedD = ImplicitClassReceiver.IconCompatParcelizer()
        val seedC = ImplicitClassReceiver.IconCompatParcelizer()
        dispatch(
            args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
            186234704, -186234702, seedD
        )
    }

    /**
     * Passes this and the raw phone text to dispatch. The selected member reads them as args[0]
     * and args[1].
     */
    fun parsePhoneNumber(phone: String?) {
        val args = arrayOf<Any?>(this, phone)
        val seedD = ImplicitClassReceiver.IconCompatParcelizer()
        val seedC = ImplicitClassReceiver.IconCompatParcelizer()
        dispatch(
            args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
            -646707011, 646707011, seedD
        )
    }

    /**
     * The seeds come from four calls to ImplicitClassReceiver.IconCompatParcelizer() and enter the
     * dispatch arithmetic alongside the two selectors. The cast checks only the LiveData class;
     * its element type is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    fun countriesData(): LiveData<List<CountryPrefix>?> {
        val args = arrayOf<Any?>(this)
        val seedD = ImplicitClassReceiver.IconCompatParcelizer()
        val seedC = ImplicitClassReceiver.IconCompatParcelizer()
        return dispatch(
            args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
            1491360792, -1491360785, seedD
        ) as LiveData<List<CountryPrefix>?>
    }

    /**
     * Returns whatever dispatch selects, cast to the user check LiveData type. A result of another
     * class fails at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun userCheckData(): MutableLiveData<SingleEvent<ExecutionModule<UserApp>>?> {
        val args = arrayOf<Any?>(this)
        val seedD = ImplicitClassReceiver.IconCompatParcelizer()
        val seedC = ImplicitClassReceiver.IconCompatParcelizer()
        return dispatch(
            args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
            1512148680, -1512148675, seedD
        ) as MutableLiveData<SingleEvent<ExecutionModule<UserApp>>?>
    }

    /**
     * Same pattern as userCheckData, with its own selector pair; the result is cast to the OTP
     * request LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    fun otpRequestData(): MutableLiveData<SingleEvent<ExecutionModule<OtpPair>>?> {
        val args = arrayOf<Any?>(this)
        val seedD = ImplicitClassReceiver.IconCompatParcelizer()
        val seedC = ImplicitClassReceiver.IconCompatParcelizer()
        return dispatch(
            args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
            1646866702, -1646866698, seedD
        ) as MutableLiveData<SingleEvent<ExecutionModule<OtpPair>>?>
    }

    // Counters of the user activation coroutine
    private object ActivationCounters {
        /**
         * Touched only at the end of the activation coroutine; both values stay in 0..127.
         */
        var counterA = 0
        var counterB = 1
    }

    // String cipher of the user check coroutine
    private object UserCheckCipher {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int
        var decodeCounterA = 0
        var decodeCounterB = 0
        var counterA = 0
        var counterB = 0
        /**
         * Passed with every encoded char to the reflected per-char method in decode.
         */
        private var key = 0

        init {
            nameSeed = 89
            decodeCounterA = 0
            decodeCounterB = 1
            counterA = 0
            counterB = 1
            key = 2109827168
        }

        /**
         * Turns source into a string in three stages. Each char is shifted by offset and passed
         * with key to a reflected static method, whose Char result replaces it. The buffer is then
         * rotated left by shift, and reversed when reverse is true. For length 5, shift 2 and a
         * stage-one result abcde, the rotation gives cdeab and the reversal baedc. The result goes
         * into out[0].
         */
        fun decode(length: Int, offset: Int, source: CharArray, shift: Int, reverse: Boolean, out: Array<Any?>) {
            val ignored = 2 % 2
            val cursor = TextCursor()
            var chars = CharArray(length)
            cursor.index = 0
            val startStep = decodeCounterB + 83
            decodeCounterA = startStep % 128
            val startBranch = startStep % 2
            lateinit var error: Throwable
            outer@ while (true) {
                // cursor.index is advanced only by the reflected call at the bottom of the loop,
                // which receives cursor twice. Nothing else here changes it, so the loop depends
                // on that call.
                if (cursor.index >= length) {
                    // shift must lie in 0..length, because a larger shift puts the array copies
                    // out of range.
                    if (shift > 0) {
                        val shiftStep = decodeCounterA + 23
                        decodeCounterB = shiftStep % 128
                        val shiftBranch = shiftStep % 2
                        cursor.shift = shift
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        // The first shift chars move to the end, and the rest slide to the front.
                        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                    }
                    if (reverse) {
                        val reverseStep = decodeCounterB + 19
                        decodeCounterA = reverseStep % 128
                        val reverseBranch = reverseStep % 2
                        val reversed = CharArray(length)
                        cursor.index = 0
                        val loopStep = decodeCounterA + 83
                        decodeCounterB = loopStep % 128
                        val loopBranch = loopStep % 2
                        while (cursor.index < length) {
                            reversed[cursor.index] = chars[length - cursor.index - 1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                // MethodCache.lookup is tried first with a fixed id. Only when it
                                // returns null are the resolve arguments computed and resolve
                                // called with the listed parameter types. invoke with null as
                                // receiver calls a static method.
                                var method = MethodCache.lookup(-1788457751)
                                if (method == null) {
                                    val lookupKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                    val lookupStart = (KeyEvent.getMaxKeyCode() shr 16) + 15
                                    val lookupEnd = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 496
                                    val minusOne: Byte = -1
                                    val zero = (minusOne + 1).toByte()
                                    method = MethodCache.resolve(
                                        lookupKey, lookupStart, lookupEnd, 990539149, false,
                                        nameFor(minusOne.toShort(), zero.toInt(), zero.toShort()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Any throwable stops decoding at once, and out[0] is not written.
                                error = e
                                break@outer
                            }
                        }
                        val endStep = decodeCounterB + 17
                        decodeCounterA = endStep % 128
                        val endBranch = endStep % 2
                        chars = reversed
                    }
                    out[0] = String(chars)
                    return
                }
                val charStep = decodeCounterB + 17
                decodeCounterA = charStep % 128
                val charBranch = charStep % 2
                cursor.current = source[cursor.index]
                // offset is added to the source char code, and toChar truncates the sum to 16
                // bits. For example, offset 10 and a source char of code 65 give code 75.
                chars[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val encoded = chars[position]
                val cipherKey = key
                // The reflected method takes the shifted code and key as two ints and returns a
                // Char, which replaces the shifted value.
                val decoded = try {
                    val args = arrayOf<Any?>(encoded.code, cipherKey)
                    var method = MethodCache.lookup(1802138528)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val lookupKey = ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1).toChar()
                        val realtime = SystemClock.elapsedRealtime()
                        val lookupStart = 20 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        val lookupEnd = View.MeasureSpec.getMode(0) + 1697
                        val minusOne: Byte = -1
                        val one = (-minusOne).toByte()
                        method = MethodCache.resolve(
                            lookupKey, lookupStart, lookupEnd, -989441340, false,
                            nameFor(minusOne.toShort(), one.toInt(), (one - 1).toByte().toShort()),
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    error = e
                    break@outer
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.lookup(-1788457751)
                    if (method == null) {
                        val lookupKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                        val lookupStart = 15 - View.getDefaultSize(0, 0)
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val lookupEnd = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 496
                        val minusOne: Byte = -1
                        val zero = (minusOne + 1).toByte()
                        method = MethodCache.resolve(
                            lookupKey, lookupStart, lookupEnd, 990539149, false,
                            nameFor(minusOne.toShort(), zero.toInt(), zero.toShort()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    error = e
                    break@outer
                }
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is rethrown when present; otherwise the throwable itself is rethrown.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * Builds a method name byte by byte: value starts at offset * 3 + 113, and each further
         * byte subtracts the next nameBytes entry. Callers pass span 0, so the result is the
         * single byte offset * 3 + 113 and nameBytes is not read. The String(byte[], hibyte)
         * constructor turns each byte into a char with a zero high byte.
         */
        private fun nameFor(base: Short, offset: Int, span: Short): String {
            var index = base + 4
            val bytes = nameBytes
            val count = span * 2
            var value = offset * 3 + 113
            val result = ByteArray(count + 1)
            var position = -1
            if (bytes == null) {
                value = index + -count
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == count) {
                    return java.lang.String(result, 0).toString()
                }
                value += -bytes[index]
            }
        }
    }

    // String cipher of the OTP request coroutine
    private object OtpRequestCipher {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int
        var decodeCounterA = 0
        var decodeCounterB = 0
        var counterA = 0
        var counterB = 0
        /**
         * Passed with every encoded char to the reflected per-char method in this object's decode.
         */
        private var key = 0

        init {
            nameSeed = 37
            decodeCounterA = 0
            decodeCounterB = 1
            counterA = 0
            counterB = 1
            key = 2109827176
        }

        /**
         * Works in the same three stages as the user check cipher's decode: shift each source char
         * by offset and pass it with key to the reflected per-char method, rotate left by shift,
         * then reverse when reverse is true. Every call site in requestOtps passes reverse as
         * true.
         */
        fun decode(length: Int, offset: Int, source: CharArray, shift: Int, reverse: Boolean, out: Array<Any?>) {
            val ignored = 2 % 2
            val cursor = TextCursor()
            var chars = CharArray(length)
            cursor.index = 0
            val startStep = decodeCounterB + 85
            decodeCounterA = startStep % 128
            val startBranch = startStep % 2
            lateinit var error: Throwable
            outer@ while (true) {
                // cursor.index moves only through the reflected call after each char.
                if (cursor.index < length) {
                    cursor.current = source[cursor.index]
                    chars[cursor.index] = (offset + cursor.current.code).toChar()
                    val position = cursor.index
                    val encoded = chars[position]
                    val cipherKey = key
                    val decoded = try {
                        val args = arrayOf<Any?>(encoded.code, cipherKey)
                        var method = MethodCache.lookup(1802138528)
                        if (method == null) {
                            val lookupKey = View.MeasureSpec.getSize(0).toChar()
                            val lookupStart = TextUtils.indexOf("", "") + 19
                            val lookupEnd = (ViewConfiguration.getTapTimeout() shr 16) + 1697
                            val zero: Byte = 0
                            val zeroCopy = zero
                            method = MethodCache.resolve(
                                lookupKey, lookupStart, lookupEnd, -989441340, false,
                                nameFor(zero.toShort(), zeroCopy.toInt(), (zeroCopy + 1).toByte()),
                                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                            )
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        error = e
                        break@outer
                    }
                    chars[position] = decoded
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(-1788457751)
                        if (method == null) {
                            val lookupKey = TextUtils.getOffsetBefore("", 0).toChar()
                            val lookupStart = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 15
                            val lookupEnd = 495 - TextUtils.lastIndexOf("", '0')
                            val zero: Byte = 0
                            val zeroCopy = zero
                            method = MethodCache.resolve(
                                lookupKey, lookupStart, lookupEnd, 990539149, false,
                                nameFor(zero.toShort(), zeroCopy.toInt(), zeroCopy),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        error = e
                        break@outer
                    }
                    val charStep = decodeCounterB + 69
                    decodeCounterA = charStep % 128
                    val charBranch = charStep % 2
                    continue
                }
                // The rotation copies the first shift chars to the end, so shift must not exceed
                // length.
                if (shift > 0) {
                    cursor.shift = shift
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                    System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                }
                if (reverse) {
                    val reverseStep = decodeCounterB + 7
                    decodeCounterA = reverseStep % 128
                    val reverseBranch = reverseStep % 2
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= length) {
                            chars = reversed
                            break
                        }
                        val loopStep = decodeCounterB + 39
                        decodeCounterA = loopStep % 128
                        if (loopStep % 2 != 0) {
                            reversed[cursor.index] = chars[(cursor.index + length) % 1]
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = MethodCache.lookup(-1788457751)
                                if (method == null) {
                                    val lookupKey = (android.os.Process.myPid() shr 22).toChar()
                                    val lookupStart = 14 - ExpandableListView.getPackedPositionChild(0L)
                                    val lookupEnd = (ViewConfiguration.getJumpTapTimeout() shr 16) + 496
                                    val zero: Byte = 0
                                    val zeroCopy = zero
                                    method = MethodCache.resolve(
                                        lookupKey, lookupStart, lookupEnd, 990539149, false,
                                        nameFor(zero.toShort(), zeroCopy.toInt(), zeroCopy),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            continue
                        }
                        // Mirror copy: position i takes chars[length - i - 1].
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MethodCache.lookup(-1788457751)
                            if (method == null) {
                                val lookupKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                val uptime = SystemClock.uptimeMillis()
                                val lookupStart = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 14
                                val lookupEnd = KeyEvent.normalizeMetaState(0) + 496
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = MethodCache.resolve(
                                    lookupKey, lookupStart, lookupEnd, 990539149, false,
                                    nameFor(zero.toShort(), zeroCopy.toInt(), zeroCopy),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            error = e
                            break@outer
                        }
                    }
                }
                // out[0] receives the finished text; on any failure the method throws before
                // reaching this line.
                out[0] = String(chars)
                return
            }
            // The target exception wrapped by Method.invoke is rethrown rather than its wrapper
            // when it exists.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        /**
         * span is 0 at every call, giving a one-byte name with value offset * 3 + 113. base only
         * moves the read index into nameBytes, which a zero span never reaches.
         */
        private fun nameFor(span: Short, base: Int, offset: Byte): String {
            val count = span * 4
            var value = offset * 3 + 113
            val bytes = nameBytes
            var index = base * 3 + 4
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (bytes == null) {
                var previous = index
                previous++
                position = 0
                value = -index + last
                index = previous
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                position++
                val delta = bytes[index]
                index++
                value = -delta + value
            }
        }
    }

    /**
     * Holds the shared counters, the key material for decodeChars and decodeBlocks, both dispatch
     * hubs, the member bodies dispatch selects, and the form change handlers.
     */
    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int
        /**
         * Set by initKeys. decodeBlocks maps it into round keys, and it needs at least 18 entries,
         * because the final step reads roundKeys[16] and roundKeys[17].
         */
        private var blockKeys: IntArray? = null
        /**
         * Set by initKeys. decodeChars reads one entry for each output char, at offset + index.
         */
        private var charTable: CharArray? = null
        /**
         * Passed with every char to the second reflected method in decodeChars.
         */
        private var charSeed = 0L
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var initCounterA = 0
        private var initCounterB = 0
        /**
         * Updated by most members. Each update is a non-negative counter plus a positive constant,
         * taken modulo 128, so both stay in 0..127.
         */
        private var counterA = 0
        private var counterB = 0

        /**
         * initKeys must run here, before any instance exists, because the ViewModel's init calls
         * decodeChars and decodeBlocks, which read charTable, charSeed and blockKeys.
         */
        init {
            nameSeed = 242
            decodeCounterA = 0
            decodeCounterB = 1
            initCounterA = 0
            initCounterB = 1
            counterA = 0
            counterB = 1
            initKeys()
            // These framework calls discard their results.
            Color.red(0)
            KeyEvent.getDeadChar(0, 0)
            TextUtils.indexOf("", '0')
            AndroidCharacter.getMirror('0')
            ViewConfiguration.getKeyRepeatDelay()
            ViewConfiguration.getScrollBarSize()
            ViewConfiguration.getScrollDefaultDelay()
            View.MeasureSpec.getMode(0)
            ViewConfiguration.getFadingEdgeLength()
            ViewConfiguration.getMaximumDrawingCacheSize()
            View.getDefaultSize(0, 0)
            MotionEvent.axisFromString("")
            ViewConfiguration.getDoubleTapTimeout()
            val step = initCounterB + 35
            initCounterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Routes a call to one of the members below, chosen from the selector arguments
        @JvmStatic
        fun dispatch(
            args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int, selectorA: Int, selectorB: Int, seedD: Int
        ): Any? {
            // Mixes the two selectors and four seeds with Int arithmetic, bitwise mixes, a square
            // and a checksum, then picks a member by the resulting int. Results 1 to 10 name the
            // cases below. Any other value falls through to parsePhone, which reads args[1], so
            // args must then hold two elements.
            val notB = selectorB.inv()
            val notBOrA = notB or selectorA
            val mixA = (notBOrA or seedD).inv()
            val mixB = seedD.inv() or (selectorA.inv() or selectorB).inv()
            val mixC = (seedD or selectorA).inv() or ((notB or seedD).inv() or notBOrA.inv())
            val sum = selectorB + selectorA + seedC + -953487067 * seedA + -1992133889 * seedB
            val sumSquared = sum * sum
            val checksum = selectorB * 272661978 - 2115615402 + selectorA * 272662804 + mixA * 413 + mixB * -413 +
                mixC * 413 + seedC * 272662391 + seedA * 2077717299 + seedB * 1957688713 + sumSquared * 166854656
            // Int arithmetic wraps on overflow, so the chosen case is the low 32 bits of this sum
            // of products.
            return when (1737059190 * selectorB + 1765277696 + 1051104396 * selectorA + mixA * -342977397 +
                342977397 * mixB + -342977397 * mixC + 1394081792 * seedC + -1703411712 * seedA +
                1961361408 * seedB + 907935744 * sumSquared + checksum * checksum * -213778432) {
                1 -> tokenNameOf(args)
                2 -> ensureAuthType(args)
                3 -> dispatchCodeChange(args)
                4 -> otpRequestOf(args)
                5 -> userCheckOf(args)
                6 -> activationCodeOf(args)
                // Case 7 is written inline: it returns the countries LiveData of the ViewModel in
                // args[0].
                7 -> {
                    val viewModel = args[0] as ActivationViewModel
                    val ignored = 2 % 2
                    val current = counterB
                    val step = current + 7
                    counterA = step % 128
                    val branch = step % 2
                    val data = viewModel.countriesData
                    val lastStep = current + 85
                    counterA = lastStep % 128
                    val lastBranch = lastStep % 2
                    data
                }
                8 -> dispatchPrefixChange(args)
                9 -> dispatchAuthTypeChange(args)
                10 -> storeNationalNumber(args)
                else -> parsePhone(args)
            }
        }

        /**
         * Returns the tokenName LiveData of the ViewModel in args[0] as Any?.
         */
        private fun tokenNameOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val current = counterA
            val step = current + 45
            counterB = step % 128
            val branch = step % 2
            val data = viewModel.tokenName
            val lastStep = current + 55
            counterB = lastStep % 128
            if (lastStep % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Returns the activationCode LiveData of the ViewModel in args[0].
         */
        private fun activationCodeOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val current = counterB
            val step = current + 11
            counterA = step % 128
            val branch = step % 2
            val data = viewModel.activationCode
            val lastStep = current + 37
            counterA = lastStep % 128
            if (lastStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

        /**
         * Returns the user check LiveData of the ViewModel in args[0].
         */
        private fun userCheckOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val step = counterB + 59
            counterA = step % 128
            val next = counterA
            val branch = step % 2
            val data = viewModel.userCheckData
            val lastStep = next + 57
            counterB = lastStep % 128
            if (lastStep % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Returns the OTP request LiveData of the ViewModel in args[0].
         */
        private fun otpRequestOf(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val current = counterB
            val step = current + 71
            counterA = step % 128
            val branch = step % 2
            val data = viewModel.otpRequestData
            val lastStep = current + 11
            counterA = lastStep % 128
            val lastBranch = lastStep % 2
            return data
        }

        /**
         * Writes GlobalMetricsBuilder.DEFAULT to the SavedStateHandle only when no auth type is
         * set, so a restored or chosen type is kept. The check reads authType.value, so a type
         * that was posted but not yet delivered still looks unset.
         */
        private fun ensureAuthType(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val step = counterA + 73
            counterB = step % 128
            val branch = step % 2
            if (viewModel.authType.value == null) {
                val typeStep = counterA + 59
                counterB = typeStep % 128
                val typeBranch = typeStep % 2
                val state = viewModel.savedState
                val key: Any?
                if (typeBranch == 0) {
                    val blocks = intArrayOf()
                    val length = (ViewConfiguration.getMaximumFlingVelocity() ushr 107) * 99
                    val out = arrayOfNulls<Any>(1)
                    decodeBlocks(blocks, length, out)
                    key = out[0]
                } else {
                    val blocks = intArrayOf()
                    val length = 17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    decodeBlocks(blocks, length, out)
                    key = out[0]
                }
                // The handle write is synchronous and sets any LiveData tied to the key.
                state.set((key as String).intern(), GlobalMetricsBuilder.DEFAULT)
            }
            val lastStep = counterA + 53
            counterB = lastStep % 128
            if (lastStep % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Writes args[1] to the SavedStateHandle under a decoded key, synchronously. args must
         * hold the ViewModel, then the number.
         */
        private fun storeNationalNumber(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val number = args[1] as String?
            val ignored = 2 % 2
            val step = counterB + 57
            counterA = step % 128
            val branch = step % 2
            val state = viewModel.savedState
            val realtime = SystemClock.elapsedRealtime()
            val numberKey = ((if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) - 1).toChar()
            val numberOffset = TextUtils.getOffsetAfter("", 0)
            val nanos = SystemClock.elapsedRealtimeNanos()
            val numberLength = 20 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
            val numberOut = arrayOfNulls<Any>(1)
            decodeChars(numberKey, numberOffset, numberLength, numberOut)
            state.set((numberOut[0] as String).intern(), number)
            val lastStep = counterA + 75
            counterB = lastStep % 128
            if (lastStep % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Parses the input with a decoded default region, picks the first country whose dial
         * prefix text equals '+' plus the parsed country code, stores it in the SavedStateHandle,
         * and posts the national number. For +44 20 7946 0000 that is code 44 and national number
         * 2079460000. A NumberParseException is logged and nothing changes.
         */
        private fun parsePhone(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val input = args[1] as String?
            val ignored = 2 % 2
            val number = try {
                val util = viewModel.phoneNumberUtil
                val regionKey = Color.alpha(0).toChar()
                val regionOffset = KeyEvent.getModifierMetaStateMask().toByte() + 59
                val regionLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2
                val regionOut = arrayOfNulls<Any>(1)
                decodeChars(regionKey, regionOffset, regionLength, regionOut)
                // PhoneNumberUtil.parse uses the default region only for input without a leading
                // +.
                util.parse(input, (regionOut[0] as String).intern())
            } catch (e: NumberParseException) {
                setRequestConfiguration.setContentView.read(e)
                return null
            }
            // If the countries list has not been delivered, no country is stored, but the national
            // number is still posted.
            val list = viewModel.countries.value
            if (list != null) {
                val step = counterA + 123
                counterB = step % 128
                val branch = step % 2
                // Several regions share one code, such as 1. The first of them by display name
                // wins, which need not be the number's own region.
                val prefix = list.firstOrNull {
                    it.dialPrefix == StringBuilder().append('+').append(number.countryCode).toString()
                }
                if (prefix != null) {
                    val keyStep = counterB + 101
                    counterA = keyStep % 128
                    val keyBranch = keyStep % 2
                    val state: SavedStateHandle
                    val key: String
                    if (keyBranch != 0) {
                        state = viewModel.savedState
                        val prefixKey = TextUtils.getCapsMode("", 1, 0).toChar()
                        val prefixOffset = 15 shr (ViewConfiguration.getLongPressTimeout() / 88)
                        val prefixLength = 65 - TextUtils.getTrimmedLength("")
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeChars(prefixKey, prefixOffset, prefixLength, prefixOut)
                        key = (prefixOut[0] as String).intern()
                    } else {
                        state = viewModel.savedState
                        val prefixKey = TextUtils.getCapsMode("", 0, 0).toChar()
                        val prefixOffset = (ViewConfiguration.getLongPressTimeout() shr 16) + 37
                        val prefixLength = TextUtils.getTrimmedLength("") + 21
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeChars(prefixKey, prefixOffset, prefixLength, prefixOut)
                        key = (prefixOut[0] as String).intern()
                    }
                    state.set(key, prefix)
                }
            }
            // The national number is a long, so toString drops any leading zero the number had.
            viewModel.nationalNumber.postValue(number.nationalNumber.toString())
            val lastStep = counterB + 77
            counterA = lastStep % 128
            if (lastStep % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Unpacks the ViewModel and returns the Unit from refreshOnCodeChange.
         */
        private fun dispatchCodeChange(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val step = counterA + 15
            counterB = step % 128
            val branch = step % 2
            val result = refreshOnCodeChange(viewModel)
            if (branch == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Unpacks the ViewModel and returns the Unit from refreshOnPrefixChange.
         */
        private fun dispatchPrefixChange(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val step = counterA + 101
            counterB = step % 128
            val branch = step % 2
            val result = refreshOnPrefixChange(viewModel)
            val lastStep = counterA + 117
            counterB = lastStep % 128
            val lastBranch = lastStep % 2
            return result
        }

        /**
         * Unpacks the ViewModel and returns the Unit from refreshOnAuthTypeChange.
         */
        private fun dispatchAuthTypeChange(args: Array<Any?>): Any? {
            val viewModel = args[0] as ActivationViewModel
            val ignored = 2 % 2
            val step = counterB + 17
            counterA = step % 128
            val branch = step % 2
            val result = refreshOnAuthTypeChange(viewModel)
            val lastStep = counterB + 35
            counterA = lastStep % 128
            val lastBranch = lastStep % 2
            return result
        }

        /**
         * Posts a fresh computeFormValid result to formValid. computeFormValid runs now on the
         * calling thread, while the post lands later on the main thread.
         */
        private fun refreshOnCodeChange(viewModel: ActivationViewModel): Unit {
            val ignored = 2 % 2
            val step = counterA + 5
            counterB = step % 128
            if (step % 2 == 0) {
                viewModel.formValid.postValue(viewModel.computeFormValid())
                throw NullPointerException()
            }
            viewModel.formValid.postValue(viewModel.computeFormValid())
            val lastStep = counterA + 59
            counterB = lastStep % 128
            if (lastStep % 2 == 0) {
                throw NullPointerException()
            }
            return Unit
        }

        /**
         * Same recompute and post, reached directly from onIdentifierChanged.
         */
        private fun refreshOnIdentifierChange(viewModel: ActivationViewModel): Unit {
            val ignored = 2 % 2
            val step = counterA + 107
            counterB = step % 128
            val branch = step % 2
            viewModel.formValid.postValue(viewModel.computeFormValid())
            val lastStep = counterB + 117
            counterA = lastStep % 128
            if (lastStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return Unit
        }

        /**
         * Recomputes form validity after a country prefix change and posts it.
         */
        private fun refreshOnPrefixChange(viewModel: ActivationViewModel): Unit {
            val ignored = 2 % 2
            val step = counterB + 105
            counterA = step % 128
            if (step % 2 != 0) {
                viewModel.formValid.postValue(viewModel.computeFormValid())
                throw ArithmeticException("/ by zero")
            } else {
                viewModel.formValid.postValue(viewModel.computeFormValid())
            }
            val lastStep = counterA + 5
            counterB = lastStep % 128
            val lastBranch = lastStep % 2
            return Unit
        }

        /**
         * Recomputes form validity after an auth type change. The identifier rule in
         * isIdentifierValid depends on this type.
         */
        private fun refreshOnAuthTypeChange(viewModel: ActivationViewModel): Unit {
            val ignored = 2 % 2
            val step = counterA + 81
            counterB = step % 128
            if (step % 2 == 0) {
                viewModel.formValid.postValue(viewModel.computeFormValid())
                throw NullPointerException()
            }
            viewModel.formValid.postValue(viewModel.computeFormValid())
            val lastStep = counterB + 37
            counterA = lastStep % 128
            if (lastStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return Unit
        }

        /**
         * Observer target for tokenNameData. It goes through dispatch and casts the result to
         * Unit, so the case dispatch selects must return Unit.
         */
        @JvmStatic
        fun onCodeChanged(viewModel: ActivationViewModel): Unit {
            val args = arrayOf<Any?>(viewModel)
            val seedD = ImplicitClassReceiver.IconCompatParcelizer()
            val seedC = ImplicitClassReceiver.IconCompatParcelizer()
            return dispatch(
                args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
                -422621468, 422621471, seedD
            ) as Unit
        }

        /**
         * Observer target for authTypeData, with the same Unit cast on dispatch's result.
         */
        @JvmStatic
        fun onAuthTypeChanged(viewModel: ActivationViewModel): Unit {
            val args = arrayOf<Any?>(viewModel)
            val seedD = ImplicitClassReceiver.IconCompatParcelizer()
            val seedC = ImplicitClassReceiver.IconCompatParcelizer()
            return dispatch(
                args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
                -541321402, 541321411, seedD
            ) as Unit
        }

        /**
         * Observer target for countryPrefixData, with the same Unit cast on dispatch's result.
         */
        @JvmStatic
        fun onPrefixChanged(viewModel: ActivationViewModel): Unit {
            val args = arrayOf<Any?>(viewModel)
            val seedD = ImplicitClassReceiver.IconCompatParcelizer()
            val seedC = ImplicitClassReceiver.IconCompatParcelizer()
            return dispatch(
                args, ImplicitClassReceiver.IconCompatParcelizer(), ImplicitClassReceiver.IconCompatParcelizer(), seedC,
                -468304742, 468304750, seedD
            ) as Unit
        }

        /**
         * Calls refreshOnIdentifierChange directly, without dispatch, and returns its Unit.
         */
        @JvmStatic
        fun onIdentifierChanged(viewModel: ActivationViewModel): Unit {
            val ignored = 2 % 2
            val step = counterA + 117
            counterB = step % 128
            val branch = step % 2
            val result = refreshOnIdentifierChange(viewModel)
            val lastStep = counterA + 69
            counterB = lastStep % 128
            if (lastStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * Starts checkUser with reject taken from the parity of counterA + 109, which is even only
         * when counterA is odd. With counterA at 0 the step is 109, so reject is false.
         */
        @JvmStatic
        fun startCheckUser(viewModel: ActivationViewModel) {
            val ignored = 2 % 2
            val step = counterA + 109
            counterB = step % 128
            viewModel.checkUser(step % 2 == 0)
        }

        /**
         * Any non-empty string counts, including one of spaces; null and empty give false.
         */
        private fun hasText(value: String?): Boolean {
            val ignored = 2 % 2
            val step = counterA + 57
            counterB = step % 128
            val branch = step % 2
            if (value != null && value.length > 0) {
                return true
            }
            val lastStep = counterA + 35
            counterB = lastStep % 128
            val lastBranch = lastStep % 2
            return false
        }

        /**
         * Wraps stored.user() in a new, already initialized MutableLiveData, or wraps null when
         * nothing is stored. Each call returns a fresh object.
         */
        private fun userLiveData(stored: StoredUser?): LiveData<UserApp?> {
            val ignored = 2 % 2
            val app: UserApp?
            if (stored != null) {
                val step = counterA + 3
                counterB = step % 128
                val branch = step % 2
                app = stored.user()
                val lastStep = counterA + 61
                counterB = lastStep % 128
                val lastBranch = lastStep % 2
            } else {
                app = null
            }
            return MutableLiveData(app)
        }

        /**
         * Sets the three decode inputs. decodeChars and decodeBlocks read whatever these hold at
         * call time.
         */
        internal fun initKeys() {
            blockKeys = intArrayOf()
            charTable = charArrayOf()
            charSeed = -242123542569712512L
        }

        // Decodes a string from the character table, one reflected step per character
        private fun decodeChars(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // Produces length chars in two passes. In the first pass, for each index the char at
            // charTable[offset + index] goes to a reflected int-to-Long method. That Long, the
            // index as Long, charSeed and key then go to a second reflected method, and its Long
            // is stored in codes. The second pass cuts each Long to its low 16 bits as a char, so
            // 0x10041 gives code 0x41.
            val ignored = 2 % 2
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.index = 0
            lateinit var error: Throwable
            // Only the reflected call that takes cursor twice advances cursor.index, and both
            // passes depend on it.
            outer@ while (true) {
                if (cursor.index >= length) {
                    val chars = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= length) {
                            out[0] = String(chars)
                            return
                        }
                        val step = decodeCounterB + 119
                        decodeCounterA = step % 128
                        if (step % 2 != 0) {
                            chars[cursor.index] = codes[cursor.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = MethodCache.lookup(1845668736)
                                if (method == null) {
                                    val lookupKey = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                    val lookupStart = 13 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val lookupEnd =
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 249
                                    val zero: Byte = 0
                                    val zeroCopy = zero
                                    method = MethodCache.resolve(
                                        lookupKey, lookupStart, lookupEnd, -1066497308, false,
                                        nameFor(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x25).toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                error = e
                                break@outer
                            }
                            throw NullPointerException()
                        }
                        // Second pass: each stored Long becomes a char through toInt and toChar,
                        // keeping its low 16 bits.
                        chars[cursor.index] = codes[cursor.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = MethodCache.lookup(1845668736)
                            if (method == null) {
                                val lookupKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                                val lookupStart = TextUtils.getOffsetBefore("", 0) + 13
                                val lookupEnd = View.MeasureSpec.makeMeasureSpec(0, 0) + 249
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = MethodCache.resolve(
                                    lookupKey, lookupStart, lookupEnd, -1066497308, false,
                                    nameFor(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x25).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            error = e
                            break@outer
                        }
                    }
                }
                val step = decodeCounterB + 17
                decodeCounterA = step % 128
                val branch = step % 2
                val position = cursor.index
                // charTable must hold at least offset + length entries.
                val tableChar = charTable!![offset + position]
                val mixed = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    var method = MethodCache.lookup(1272236827)
                    if (method == null) {
                        val lookupKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 4534).toChar()
                        val lookupStart = Color.green(0) + 15
                        val minVolume = AudioTrack.getMinVolume()
                        val lookupEnd = 1953 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val zero: Byte = 0
                        val zeroCopy = zero
                        method = MethodCache.resolve(
                            lookupKey, lookupStart, lookupEnd, -440866177, false,
                            nameFor(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x28).toByte()),
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break@outer
                }
                // The position, widened to Long, is an argument of the second method together with
                // charSeed and key.
                val wideIndex = position.toLong()
                val seed = charSeed
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, wideIndex, seed, key.code)
                    var method = MethodCache.lookup(-418832696)
                    if (method == null) {
                        val lookupKey = (35352 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val lookupStart =
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 16
                        val lookupEnd = View.combineMeasuredStates(0, 0) + 1784
                        val zero: Byte = 0
                        val zeroCopy = zero
                        method = MethodCache.resolve(
                            lookupKey, lookupStart, lookupEnd, 1231372204, false,
                            nameFor(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x26).toByte()),
                            arrayOf<Class<*>>(
                                java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE
                            )
                        )
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break@outer
                }
                codes[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = MethodCache.lookup(1845668736)
                    if (method == null) {
                        val lookupKey = (android.os.Process.myPid() shr 22).toChar()
                        val lookupStart = View.resolveSizeAndState(0, 0, 0) + 13
                        val uptime = SystemClock.uptimeMillis()
                        val lookupEnd = 250 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                        val zero: Byte = 0
                        val zeroCopy = zero
                        method = MethodCache.resolve(
                            lookupKey, lookupStart, lookupEnd, -1066497308, false,
                            nameFor(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x25).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    error = e
                    break@outer
                }
            }
            // The target exception wrapped by Method.invoke is rethrown in place of the wrapper
            // when present.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decodes a string from 32-bit blocks with a round-based block cipher
        private fun decodeBlocks(blocks: IntArray, length: Int, out: Array<Any?>) {
            // Reads blocks as pairs of ints and runs each pair through sixteen key-mixing rounds.
            // A round xors the left half with a round key, passes it through roundFunction,
            // combines that with the halves through a reflected method, then swaps the halves.
            // After the rounds, the halves swap back and are xored with roundKeys[16] and
            // roundKeys[17], then written out as four chars. The first length chars become out[0].
            val ignored = 2 % 2
            val cursor = BlockCursor()
            val quad = CharArray(4)
            // Each int yields two chars, so chars has room for blocks.size * 2 and length may not
            // exceed that. Each step also reads blocks[index + 1].
            val chars = CharArray(blocks.size * 2)
            lateinit var error: Throwable
            failure@ while (true) {
                // This mapping only fixes keyCount. The second mapping of blockKeys below is what
                // fills roundKeys.
                var keys = blockKeys
                if (keys != null) {
                    val sourceCount = keys.size
                    val mapped = IntArray(sourceCount)
                    for (index in 0 until sourceCount) {
                        val step = decodeCounterB + 69
                        decodeCounterA = step % 128
                        val branch = step % 2
                        val rawKey = keys[index]
                        val value = try {
                            val args = arrayOf<Any?>(rawKey)
                            var method = MethodCache.lookup(1150201489)
                            if (method == null) {
                                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val lookupKey =
                                    (-1 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar()
                                val lookupStart = 33 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val lookupEnd = 1246 - View.combineMeasuredStates(0, 0)
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = MethodCache.resolve(
                                    lookupKey, lookupStart, lookupEnd, -354250763, false,
                                    nameFor(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x38).toByte()),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            error = e
                            break@failure
                        }
                        mapped[index] = value
                    }
                    keys = mapped
                }
                // blockKeys must be set, which the companion's init does through initKeys.
                val keyCount = keys!!.size
                val roundKeys = IntArray(keyCount)
                var copyKeys = blockKeys
                if (copyKeys != null) {
                    val sourceCount = copyKeys.size
                    val mapped = IntArray(sourceCount)
                    for (index in 0 until sourceCount) {
                        val rawKey = copyKeys[index]
                        val value = try {
                            val args = arrayOf<Any?>(rawKey)
                            var method = MethodCache.lookup(1150201489)
                            if (method == null) {
                                val lookupKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                                val lookupStart = 33 - View.combineMeasuredStates(0, 0)
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val lookupEnd = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1245
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = MethodCache.resolve(
                                    lookupKey, lookupStart, lookupEnd, -354250763, false,
                                    nameFor(zero, zeroCopy.toShort(), (zeroCopy.toInt() or 0x38).toByte()),
                                    arrayOf<Class<*>>(Integer.TYPE)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            error = e
                            break@failure
                        }
                        mapped[index] = value
                    }
                    copyKeys = mapped
                }
                // roundKeys is a fresh array, so anything scramble does to it stays inside this
                // call and leaves blockKeys as it was.
                System.arraycopy(copyKeys, 0, roundKeys, 0, keyCount)
                cursor.index = 0
                while (cursor.index < blocks.size) {
                    // Each int splits into a high and a low 16-bit char, and recombining them
                    // gives back the original bits. For example, 0x00410042 gives chars 0x41 and
                    // 0x42, and left becomes 0x00410042 again.
                    quad[0] = (blocks[cursor.index] shr 16).toChar()
                    quad[1] = blocks[cursor.index].toChar()
                    quad[2] = (blocks[cursor.index + 1] shr 16).toChar()
                    quad[3] = blocks[cursor.index + 1].toChar()
                    cursor.left = (quad[0].code shl 16) + quad[1].code
                    cursor.right = (quad[2].code shl 16) + quad[3].code
                    // scramble is called with roundKeys before each block's rounds and again after
                    // that block's output is taken.
                    BlockCursor.scramble(roundKeys)
                    var round = 0
                    while (round < 16) {
                        val step = decodeCounterB + 101
                        decodeCounterA = step % 128
                        if (step % 2 != 0) {
                            cursor.left = cursor.left xor roundKeys[round]
                            val mixedLeft = BlockCursor.roundFunction(cursor.left)
                            val value = try {
                                val args = arrayOf<Any?>(cursor, mixedLeft, cursor, cursor)
                                var method = MethodCache.lookup(39869151)
                                if (method == null) {
                                    val lookupKey = TextUtils.indexOf("", "", 0).toChar()
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val lookupStart =
                                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 34
                                    val lookupEnd = 1043 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                    val zero: Byte = 0
                                    val zeroCopy = zero
                                    method = MethodCache.resolve(
                                        lookupKey, lookupStart, lookupEnd, -1408468037, false,
                                        nameFor(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte()),
                                        arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                    )
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                error = e
                                break@failure
                            }
                            cursor.left = cursor.right
                            cursor.right = value
                            round += 20
                            continue
                        }
                        // One round: the round key is xored into left and roundFunction mixes the
                        // result. The reflected method receives cursor, the mixed value and cursor
                        // twice more, and returns the new right half, while the old right half
                        // becomes left.
                        cursor.left = cursor.left xor roundKeys[round]
                        val mixedLeft = BlockCursor.roundFunction(cursor.left)
                        val value = try {
                            val args = arrayOf<Any?>(cursor, mixedLeft, cursor, cursor)
                            var method = MethodCache.lookup(39869151)
                            if (method == null) {
                                val lookupKey = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
                                val lookupStart = 34 - View.getDefaultSize(0, 0)
                                val lookupEnd = 1043 - TextUtils.getOffsetBefore("", 0)
                                val zero: Byte = 0
                                val zeroCopy = zero
                                method = MethodCache.resolve(
                                    lookupKey, lookupStart, lookupEnd, -1408468037, false,
                                    nameFor(zero, zeroCopy.toShort(), (zeroCopy + 2).toByte()),
                                    arrayOf<Class<*>>(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            error = e
                            break@failure
                        }
                        cursor.left = cursor.right
                        cursor.right = value
                        round++
                    }
                    // The last round's swap is undone, then the keys at 16 and 17 are applied;
                    // this is why roundKeys needs at least 18 entries.
                    val left = cursor.left
                    cursor.left = cursor.right
                    cursor.right = left
                    cursor.right = cursor.right xor roundKeys[16]
                    cursor.left = cursor.left xor roundKeys[17]
                    val leftCopy = cursor.left
                    val rightCopy = cursor.right
                    // ushr keeps the high char free of sign bits.
                    quad[0] = (cursor.left ushr 16).toChar()
                    quad[1] = cursor.left.toChar()
                    quad[2] = (cursor.right ushr 16).toChar()
                    quad[3] = cursor.right.toChar()
                    BlockCursor.scramble(roundKeys)
                    // The output starts at twice the block index, matching the two chars each int
                    // carries.
                    chars[cursor.index * 2] = quad[0]
                    chars[cursor.index * 2 + 1] = quad[1]
                    chars[cursor.index * 2 + 2] = quad[2]
                    chars[cursor.index * 2 + 3] = quad[3]
                    // Only this call advances cursor.index, and the loop ends when the index
                    // reaches blocks.size.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.lookup(-1119955299)
                        if (method == null) {
                            val lookupKey = ((android.os.Process.myTid() shr 22) + 40227).toChar()
                            val lookupStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 38
                            val lookupEnd = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1288
                            val zero: Byte = 0
                            val zeroCopy = zero
                            method = MethodCache.resolve(
                                lookupKey, lookupStart, lookupEnd, 324204537, false,
                                nameFor(zero, zeroCopy.toShort(), zeroCopy),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        error = e
                        break@failure
                    }
                }
                // String(chars, 0, length) keeps the first length chars and drops the rest.
                out[0] = String(chars, 0, length)
                return
            }
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds the name of a reflected decoding method
        private fun nameFor(base: Byte, span: Short, offset: Byte): String {
            // Callers pass span 0, so the result array has one byte, offset + 66, and the loop
            // returns after writing it. nameBytes would be read only for a non-zero span, where
            // each further byte adds the next nameBytes entry.
            val bytes = nameBytes
            var index = 4 - base * 3
            val count = span * 4
            var value = offset + 66
            val result = ByteArray(1 - count)
            val last = 0 - count
            var position: Int
            if (bytes == null) {
                val previous = index
                index++
                value = previous + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return java.lang.String(result, 0).toString()
                }
                val delta = bytes[index]
                index++
                value += delta
                position = next
            }
        }

        // The add screen's hub (AddVirtualOtpViewModel.dispatch): routes its call to a member; the selector is
        // first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // args[0] must be the ViewModel. Case 7 also needs a non-null String in args[1],
            // because the cast to String fails on null. For example, first 3 and second 4 run
            // setIdentifier and return Unit, and first 4 and second 6 return the user check
            // LiveData. Any other sum throws IllegalArgumentException naming that sum.
            val viewModel = args[0] as ActivationViewModel
            return when (first + second) {
                // The input text is set again after an error.
                7 -> viewModel.setIdentifier(args[1] as String)
                // The state of the user check that the screen observes.
                10 -> viewModel.userCheckData()
                else -> throw IllegalArgumentException("no case ${first + second}")
            }
        }
    }
}
