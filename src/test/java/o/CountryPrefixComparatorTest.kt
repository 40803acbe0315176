/*
 * Sorts three CountryPrefix values with CountryPrefixComparator and checks that the country codes
 * come out as AL, AT, IT.
 */
package o

import com.dalnedor.android.virtualotp.models.CountryPrefix
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The phone prefix picker lists countries by name, whatever their codes. */
@RunWith(RobolectricTestRunner::class)
class CountryPrefixComparatorTest {
    @After fun tearDown() { stopKoin() }

    @Test fun ordersPrefixesByCountryName() {
        val prefixes = listOf(CountryPrefix("AT", "+43", "Austria"), CountryPrefix("AL", "+355", "Albania"),
            CountryPrefix("IT", "+39", "Italy"))
        // Ordered by dialling code as text, the result would be AL (+355), IT (+39), AT (+43), so
        // getting AT before IT shows that the name decides.
        assertEquals(listOf("AL", "AT", "IT"), prefixes.sortedWith(CountryPrefixComparator()).map { it.countryCode })
    }
}
