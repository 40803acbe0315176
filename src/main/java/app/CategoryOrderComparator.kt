/*
 * Orders VirtualOTP items by ascending otpSource.code, so items sharing a code become adjacent.
 */
package app

import com.dalnedor.android.virtualotp.data.VirtualOTP

import kotlin.comparisons.compareValues

class CategoryOrderComparator : Comparator<VirtualOTP> {
    override fun compare(a: VirtualOTP, b: VirtualOTP): Int {
        return compareValues(a.otpSource.code, b.otpSource.code)
    }
}
