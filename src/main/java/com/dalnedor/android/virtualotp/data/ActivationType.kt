/*
 * Lists the ways a token can be activated and lets each value travel in a Parcel by its constant
 * name.
 */
package com.dalnedor.android.virtualotp.data

import android.os.Parcel
import android.os.Parcelable

enum class ActivationType : Parcelable {

    UNDEFINED,

    SPID_ACTIVATION,
    ACCOUNT_ACTIVATION,
    SCAN_QR;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivationType> = object : Parcelable.Creator<ActivationType> {
            // Reads back the name that writeToParcel wrote; valueOf throws on a name with no
            // matching constant, and a null string fails the !! check.
            override fun createFromParcel(src: Parcel): ActivationType = valueOf(src.readString()!!)
            override fun newArray(size: Int): Array<ActivationType?> = arrayOfNulls(size)
        }
    }
}
