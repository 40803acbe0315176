/*
 * Holds one OTP token's settings and running state, and produces its codes. generate advances the
 * counter for HOTP, or takes the 30 second step from a time slot for other types, and then stores
 * the code in lastOtp and lastOtpTime. generateFor and dispatch feed it Factory.currentTimeSlot().
 * Factory builds entries from parsed child records, an activation code or a UserApp. The companion
 * adds copies, defaults and a Parcelable CREATOR whose read order must mirror writeToParcel.
 */
package com.dalnedor.android.virtualotp.data

import android.os.Parcel
import android.os.Parcelable
import app.ErrorLogger
import app.HexUtils
import com.dalnedor.android.virtualotp.log.MessageException
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Calendar

import o.OtpGenerator
import o.shouldReMeasureChild
import o.startSmoothScroll

data class VirtualOTP(
        val id: Long,
        val activationCode: String,
        val serial: String,
        var activated: Boolean,
        var name: String,
        val label: String,
        val idToken: Long,
        val type: Int,
        val digits: Int,
        val secret: String,
        var movingFactor: Long,
        val generator: Boolean,
        var securePin: Boolean,
        var lastOtp: String,
        var lastOtpTime: Long,
        val changeSpidPasswordRequired: Boolean,
        val changeAccountPasswordRequired: Boolean,
        var userId: Long,
        var otpSource: OTPSource = OTPSource.Lookup.fallback()) : Parcelable {

    /**
     * Set to the first non-empty code this instance generates and kept after that; because it is
     * declared in the body, it is left out of equals, hashCode, copy and parcelling.
     */
    private var generatedOtp: String? = null

    enum class Algorithm {
        TOTP, HOTP, UNKNOWN
    }

    /**
     * The seconds that the current 30 second time step has left.
     */
    fun remainingCount() : Int
            = (Factory.currentTimeSlot() + 30 - System.currentTimeMillis() / 1000L).toInt()

    /**
     * Returns false without touching lastOtp when the generator gives null or empty, but by then
     * movingFactor has already changed. Example: a TOTP token given slot 90 uses step 90 / 30 = 3,
     * passed as hex "3".
     */
    fun generate(currentTimeSlot : Long) : Boolean {
        // Incremented before use, so an HOTP token stored with factor 5 produces the code for
        // counter 6; for other types the value is overwritten below.
        movingFactor++

        val key = HexUtils.toBytes(secret)
        val otp : String?

        // Type 1 (HOTP) uses the counter, the other types use 30 second time steps
        if (type == 1)  {
            try {
                otp = OtpGenerator.decodeValue(key, movingFactor, digits, 16)
            }
            catch (noSuchAlgorithmException : NoSuchAlgorithmException) {
                ErrorLogger.log(noSuchAlgorithmException)
                // Algorithm and key failures are logged and rethrown as MessageException, so
                // callers handle one exception type; the number in the message tells the two cases
                // apart.
                throw MessageException("GENERATE OTP: (2) generateOTP exception")
            }
            catch (invalidKeyException : InvalidKeyException) {
                ErrorLogger.log(invalidKeyException)
                throw MessageException("GENERATE OTP: (3) generateOTP exception")
            }
        }
        else {
            // Integer division gives the same step index even for a slot not rounded to 30
            // seconds, e.g. 107 / 30 = 3.
            movingFactor = currentTimeSlot / 30
            // The key is turned back into hex, and the step and digit count are passed as strings,
            // the form this generator takes.
            otp = app.OtpGenerator.generate(HexUtils.toHex(key), java.lang.Long.toHexString(movingFactor), digits.toString())
        }

        if (otp.isNullOrEmpty()) {
           return false
        }

        if (generatedOtp==null || generatedOtp.isNullOrEmpty()) {
            generatedOtp = otp
        }

        lastOtp = otp
        lastOtpTime = System.currentTimeMillis()

        return true
    }

    /**
     * This field order is the contract with CREATOR, so both lists must change together; booleans
     * travel as the ints 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(activationCode)
        dest.writeString(serial)
        dest.writeInt(if (activated) 1 else 0)
        dest.writeString(name)
        dest.writeString(label)
        dest.writeLong(idToken)
        dest.writeInt(type)
        dest.writeInt(digits)
        dest.writeString(secret)
        dest.writeLong(movingFactor)
        dest.writeInt(if (generator) 1 else 0)
        dest.writeInt(if (securePin) 1 else 0)
        dest.writeString(lastOtp)
        dest.writeLong(lastOtpTime)
        dest.writeInt(if (changeSpidPasswordRequired) 1 else 0)
        dest.writeInt(if (changeAccountPasswordRequired) 1 else 0)
        dest.writeLong(userId)
        // writeParcelable also records the class, which readParcelable then resolves with the
        // class loader it is given.
        dest.writeParcelable(otpSource, flags)
    }

    /**
     * Gives an empty entry; otpSource takes the default BY_USERNAME_AND_PASSWORD.
     */
    constructor() : this(-1L, "", "", false, "", "", -1L, -1, 0, "", 0L, false, false, "", 0L, false, false, 0L)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualOTP> = object : Parcelable.Creator<VirtualOTP> {
            // A null string or a null otpSource fails the !! checks instead of producing a partly
            // filled entry.
            override fun createFromParcel(source: Parcel): VirtualOTP = VirtualOTP(
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readLong(),
                    source.readParcelable(VirtualOTP::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<VirtualOTP?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun generateFor(virtualOTP: VirtualOTP): Boolean
                = virtualOTP.generate(Factory.currentTimeSlot())

        /**
         * The members that other classes reach through a computed key: first + second picks the
         * case (2 generate, 5 set the user, 6 last code, 7 user); the other arguments don't count.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, noise: Int, first: Int, spread: Int, low: Int, high: Int, second: Int): Any? {
            // args[0] must be a VirtualOTP, and for case 5 args[1] must be a Number, or the casts
            // throw. Example: first 2 and second 4 add up to 6 and return lastOtp; any sum other
            // than 2, 5, 6 or 7 returns null.
            val otp = args[0] as VirtualOTP
            return when (first + second) {
                2 -> generateFor(otp)
                5 -> { otp.userId = (args[1] as Number).toLong(); null }
                6 -> otp.lastOtp
                7 -> otp.userId
                else -> null
            }
        }

        /**
         * A new entry that holds only the given secret.
         */
        @JvmStatic
        fun create(secret: String): VirtualOTP
                = VirtualOTP(-1L, "", "", false, "", "", -1L, -1, 0, secret, 0L, false, false, "", 0L, false, false, 0L)

        /**
         * Copies every constructor field except activationCode, so a field added to the
         * constructor must be added here too; the new instance starts with no generatedOtp.
         */
        @JvmStatic
        fun withActivationCode(virtualOTP: VirtualOTP, otp : String) : VirtualOTP
                = VirtualOTP(
                virtualOTP.id,
                otp,
                virtualOTP.serial,
                virtualOTP.activated,
                virtualOTP.name,
                virtualOTP.label,
                virtualOTP.idToken,
                virtualOTP.type,
                virtualOTP.digits,
                virtualOTP.secret,
                virtualOTP.movingFactor,
                virtualOTP.generator,
                virtualOTP.securePin,
                virtualOTP.lastOtp,
                virtualOTP.lastOtpTime,
                virtualOTP.changeSpidPasswordRequired,
                virtualOTP.changeAccountPasswordRequired,
                virtualOTP.userId,
                virtualOTP.otpSource)
    }

    object Factory {

        /**
         * Leaves id at -1 and name and activationCode empty; the caller's flags fill generator,
         * securePin and activated.
         */
        @JvmStatic
        fun fromChild(child: shouldReMeasureChild, referenceMode : Boolean, passwordRequired: Boolean, isCertified : Boolean) : VirtualOTP {

            // Default values
            var serial = ""
            var password = ""

            // Initialize the otp serial
            if (!child.serial.isNullOrEmpty()) {
                // A null or empty serial or secret becomes the empty string, so the entry never
                // holds null there.
                serial = child.serial
            }

            val idToken = child.idToken
            val digits: Int = child.digits

            // Initialize the password
            if (!child.secret.isNullOrEmpty()) {
                password = child.secret
            }

            val type: Int

            // TOTP maps to type 0 and HOTP to 1, the value generate checks; anything else becomes
            // -1, which generate handles on the time step path like TOTP.
            when(child.algorithm) {
                VirtualOTP.Algorithm.TOTP -> type = 0
                VirtualOTP.Algorithm.HOTP -> type = 1
                else -> type = -1
            }

            val movingFactor = child.movingFactor

            // lastOtpTime and userId start at -1, the label is fixed, and otpSource keeps its
            // default.
            return VirtualOTP(-1L, "", serial, (isCertified), "", "CA", idToken, type, digits, password, movingFactor, referenceMode, passwordRequired, "", -1L, false, false, -1L)
        }

        @JvmStatic
        fun fromActivationCode(activationCode: String) : VirtualOTP {
            // Type 1 sends generate down the counter path, and with movingFactor -1 the first
            // generate uses counter 0; the source is BY_CF_AND_MOBILE.
            return VirtualOTP(-1L, activationCode, "", false, "", "", -1L, 1, 0, "", -1L, false, false, "", -1L, false, false, -1L, OTPSource.BY_CF_AND_MOBILE)
        }

        // Current time in seconds, rounded down to the start of its 30 second slot
        @JvmStatic
        fun currentTimeSlot() : Long
                = Calendar.getInstance().apply {
            set(java.util.Calendar.SECOND, if (get(java.util.Calendar.SECOND) < 30) 0 else 30)
            set(java.util.Calendar.MILLISECOND, 0)
        }.timeInMillis / 1000L

        @JvmStatic
        fun fromUserApp(userApp: UserApp) : List<VirtualOTP> {
            // Each child parsed from the UserApp's cryptedDeviceOtpXml value becomes one entry, in
            // the same order, with securePin and activated set, and generator true only when kind
            // equals startSmoothScroll.OtpGenerator.
            return shouldReMeasureChild.IconCompatParcelizer.setContentView(userApp.cryptedDeviceOtpXml?.value)
                    .map {
                        fromChild(it, it.kind == startSmoothScroll.OtpGenerator, true, true) }
        }
    }
}
