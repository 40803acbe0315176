package common

// Missing from the first commit: what AddVirtualOtpFragmentDependencyProvider resolves from the add screen's scope
// (the screen keeps it in a lazy that nothing reads; no member is used).
interface InjectedDependency
