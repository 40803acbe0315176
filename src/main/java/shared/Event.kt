package shared

// The project's name, in the REM screen's observer, for a value handed out once (o.ExecutionModule_ExecutorFactoryInstanceHolder).
typealias Event<T> = o.ExecutionModule_ExecutorFactoryInstanceHolder<T>
