/*
 * Sorts CountryPrefix values by countryName with compareValues, so prefixes sharing a name compare
 * as equal.
 */
package o

import com.dalnedor.android.virtualotp.models.CountryPrefix
import kotlin.comparisons.compareValues

class CountryPrefixComparator:  Comparator<CountryPrefix> {

    /**
     * Orders by country name alone.
     */
    override fun compare(c1: CountryPrefix, c2: CountryPrefix): Int =
        compareValues(c1.countryName, c2.countryName)

}
