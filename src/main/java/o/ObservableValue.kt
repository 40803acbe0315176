package o

import androidx.lifecycle.LiveData

// Missing from the first commit: the observable flag that AddVirtualOtpFragment reads from its view model (whether submitting is enabled).
typealias ObservableValue = LiveData<Boolean>
