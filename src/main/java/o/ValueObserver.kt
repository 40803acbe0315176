package o

// Missing from the first commit: another name of ObserverAdapter, the observer that hands each value to a function.
internal typealias ValueObserver<T> = ObserverAdapter<T>
