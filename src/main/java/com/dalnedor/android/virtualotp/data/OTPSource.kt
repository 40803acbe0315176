/*
 * Lists where an OTP comes from, and each source carries a fixed integer code, which is what gets
 * parcelled. Lookup turns a code back into its constant, and fallback gives the default source
 * that VirtualOTP uses when none is passed.
 */
package com.dalnedor.android.virtualotp.data

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic

enum class OTPSource(val code: Int) : Parcelable {

    BY_CF_AND_MOBILE (0),
    BY_USERNAME_AND_PASSWORD (1);

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
    }

    override fun describeContents(): Int = 0

    object Lookup {

        /**
         * Searches values() in order, so 1 returns BY_USERNAME_AND_PASSWORD while 2 throws
         * IllegalArgumentException, which CREATOR passes on.
         */
        @JvmStatic
        fun read(code: Int): OTPSource = values().firstOrNull { it.code == code }
                ?: throw IllegalArgumentException("OTPSource : $code not valid")

        @JvmStatic
        fun fallback() = OTPSource.BY_USERNAME_AND_PASSWORD
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OTPSource> = object : Parcelable.Creator<OTPSource> {
            override fun createFromParcel(source: Parcel): OTPSource = Lookup.read(source.readInt())
            override fun newArray(size: Int): Array<OTPSource?> = arrayOfNulls(size)
        }
    }
}
