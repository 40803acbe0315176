/*
 * A parcelable enum written to a parcel by constant name and read back with valueOf, so renaming a
 * constant changes what is written.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** What the change-password screen changes: the SPID password or the account PIN. */
enum class CredentialType : Parcelable {

    PASSWORD,
    PIN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CredentialType> = object : Parcelable.Creator<CredentialType> {
            // A missing string throws through !!, and an unknown name throws through valueOf.
            override fun createFromParcel(src: Parcel): CredentialType = valueOf(src.readString()!!)
            override fun newArray(size: Int): Array<CredentialType?> = arrayOfNulls(size)
        }
    }
}
