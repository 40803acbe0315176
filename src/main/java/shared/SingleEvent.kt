package shared

// The project's name, in the REM screen, for a value handed out once (o.ExecutionModule_ExecutorFactoryInstanceHolder).
typealias SingleEvent<T> = o.ExecutionModule_ExecutorFactoryInstanceHolder<T>
