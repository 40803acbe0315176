package common

// Missing from the first commit: what LifecycleProvider resolves from the add screen's scope with its parameters
// (the screen keeps it in a lazy that nothing reads; no member is used).
interface InjectedService
