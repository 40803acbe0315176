package shared

// The project's name, in the REM screen's helpers, for a screen.
typealias BaseFragment = androidx.fragment.app.Fragment
