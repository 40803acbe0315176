package com.dalnedor.android.virtualotp.data

import android.os.Parcel
import android.os.Parcelable

/** What a scanned SPID activation QR code holds: the user whose virtual OTP is activated. */
data class QRCodeData(val idUser: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(idUser)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QRCodeData> = object : Parcelable.Creator<QRCodeData> {
            override fun createFromParcel(src: Parcel): QRCodeData = QRCodeData(src.readLong())
            override fun newArray(size: Int): Array<QRCodeData?> = arrayOfNulls(size)
        }
    }
}
