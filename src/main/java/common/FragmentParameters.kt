package common

import androidx.fragment.app.Fragment

// Missing from the first commit: the injection parameters of a fragment: the fragment itself.
class FragmentParameters(private val fragment: Fragment) : () -> InjectionParameters {
    override fun invoke(): InjectionParameters = InjectionParameters(mutableListOf(fragment))
}
