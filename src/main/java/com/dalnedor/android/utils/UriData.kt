/*
 * Immutable record of where a chosen file came from: scheme flags, whether the source is writable,
 * the file name, a local path and the original Uri. It is Parcelable, so it can pass between
 * Android components. The parcel constructor and writeToParcel must use the same field order.
 */
package com.dalnedor.android.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UriData @JvmOverloads constructor(val fromUri: Boolean = false,
              val fileFromUri: Boolean = false,
              val writableSourceUri: Boolean = false,
              val fileName: String = "",
              val filePath: String = "",
              val fileUri: Uri? = null) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. Each boolean is one byte, and any
     * non-zero byte counts as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(Uri::class.java.classLoader)) {
    }

    /**
     * True only for a content Uri that was copied to a local path. A content Uri with an empty
     * path, such as after a failed copy, returns false.
     */
    fun fromContentUri(): Boolean {
        return fromUri && !fileFromUri && filePath.isNotEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (fromUri) 1 else 0)
        parcel.writeByte(if (fileFromUri) 1 else 0)
        parcel.writeByte(if (writableSourceUri) 1 else 0)
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeParcelable(fileUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UriData> {
        override fun createFromParcel(parcel: Parcel): UriData {
            return UriData(parcel)
        }

        override fun newArray(size: Int): Array<UriData?> {
            return arrayOfNulls(size)
        }
    }

}
