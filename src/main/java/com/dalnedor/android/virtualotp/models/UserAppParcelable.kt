/*
 * Wraps a UserApp so it can travel in an Android Parcel. writeToParcel passes it to
 * getPathMotion.write, and the Parcel constructor reads it back with
 * getPathMotion.RemoteActionCompatParcelizer, so the two calls must stay paired. Equality and
 * hashing depend on the wrapped UserApp alone.
 */
package com.dalnedor.android.virtualotp.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import o.getPathMotion

/**
 * The primary constructor is private, so code outside the class can only build an instance from a
 * Parcel, normally through CREATOR.
 */
class UserAppParcelable private constructor(
    val userApp: UserApp
) : Parcelable {

    /**
     * The `!!` throws NullPointerException if the reader returns null, so construction fails at
     * once.
     */
    constructor(parcel: Parcel) : this(userApp = getPathMotion.RemoteActionCompatParcelizer(parcel)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        getPathMotion.write(parcel, userApp)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAppParcelable) return false

        return userApp == other.userApp
    }

    override fun hashCode(): Int {
        return userApp.hashCode()
    }

    override fun toString(): String {
        return "UserAppParcelable(read=$userApp)"
    }

    companion object CREATOR : Parcelable.Creator<UserAppParcelable> {
        override fun createFromParcel(parcel: Parcel): UserAppParcelable {
            return UserAppParcelable(parcel)
        }

        override fun newArray(size: Int): Array<UserAppParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
