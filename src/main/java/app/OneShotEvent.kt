package app

// The project's name, in the REM view model, for a value handed out once (o.ExecutionModule_ExecutorFactoryInstanceHolder).
typealias OneShotEvent<T> = o.ExecutionModule_ExecutorFactoryInstanceHolder<T>
