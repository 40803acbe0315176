/*
 * Each call builds a new Koin ParametersHolder with the fragment as its only parameter.
 */
package common

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder

// Missing from the first commit: the injection parameters of a fragment: the fragment itself.
class FragmentParameters(private val fragment: Fragment) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = ParametersHolder(mutableListOf(fragment))
}
