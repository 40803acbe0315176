package common

// Missing from the first commit: the add screen's name for an operation's outcome (success or failure).
typealias Outcome<T> = core.Outcome<T>
