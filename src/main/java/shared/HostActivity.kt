package shared

// The project's name, in the REM screen, for the activity that hosts it.
typealias HostActivity = androidx.fragment.app.FragmentActivity
