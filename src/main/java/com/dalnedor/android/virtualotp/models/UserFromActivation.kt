/*
 * Carries a UserApp together with its ActivationType through an Android Parcel. writeToParcel
 * stores the activation type first with writeParcelable and then the UserApp with
 * getPathMotion.write. The Parcel constructor reads them back in that same order, because a Parcel
 * is read sequentially. Equality and hashing combine both fields.
 */
package com.dalnedor.android.virtualotp.models

import android.os.Parcel
import android.os.Parcelable
import com.dalnedor.android.virtualotp.data.ActivationType
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import o.getPathMotion

class UserFromActivation(
    val userApp: UserApp,
    val activationType: ActivationType
) : Parcelable {
    // Arguments are evaluated in call order, matching the order written in writeToParcel
    constructor(parcel: Parcel) : this(
        activationType = parcel.readParcelable(ActivationType::class.java.classLoader)!!,
        userApp = getPathMotion.RemoteActionCompatParcelizer(parcel)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type must be written first; if this order changes, the Parcel constructor must
        // change to match, or each field would read the other's bytes.
        parcel.writeParcelable(activationType, flags)
        getPathMotion.write(parcel, userApp)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFromActivation) return false

        if (userApp != other.userApp) return false
        if (activationType != other.activationType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userApp.hashCode()
        // Combines the two hashes with a multiplier of 31, so field order matters: with hashes 1
        // and 2 the result is 31*1+2 = 33, but with the fields swapped it is 31*2+1 = 63.
        result = 31 * result + activationType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserFromActivation(read=$userApp, IconCompatParcelizer=$activationType)"
    }

    companion object CREATOR : Parcelable.Creator<UserFromActivation> {
        override fun createFromParcel(parcel: Parcel): UserFromActivation {
            return UserFromActivation(parcel)
        }

        override fun newArray(size: Int): Array<UserFromActivation?> {
            return arrayOfNulls(size)
        }
    }

}
