package common

// The project's name for the observer that hands each one-shot value on once.
typealias EventObserver<T> = o.ExecutionModule_ExecutorFactory<T>
