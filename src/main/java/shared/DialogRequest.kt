package shared

// Missing from the first commit: a choice dialog that the add screen is asked for: its items and its two buttons' actions.
class DialogRequest(val items: List<*>, val onNegative: () -> Unit, val onPositive: () -> Unit)
