package o

import androidx.lifecycle.Observer

// Missing from the first commit: the project's renamed name of the lifecycle Observer.
typealias dispatchOnScrollStateChanged<T> = Observer<T>
