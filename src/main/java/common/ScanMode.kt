/*
 * Enum of four reader modes, made Parcelable by writing the constant's name and reading it back
 * with valueOf.
 */
package common

import android.os.Parcel
import android.os.Parcelable

/** What the barcode reader does with a code it reads. */
enum class ScanMode : Parcelable {
    UNSPECIFIED,
    OPEN_APP,
    RETURN_RESULT,
    SUBMIT;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScanMode> = object : Parcelable.Creator<ScanMode> {
            // valueOf throws IllegalArgumentException on an unknown name, and !! throws on a null
            // string, so renaming a constant breaks parcels written under the old name.
            override fun createFromParcel(src: Parcel): ScanMode = valueOf(src.readString()!!)
            override fun newArray(size: Int): Array<ScanMode?> = arrayOfNulls(size)
        }
    }
}
