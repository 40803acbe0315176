package shared

// Missing from the first commit: the dialog factory that the add screen takes from its scope.
interface DialogFactory
