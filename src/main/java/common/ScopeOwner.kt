package common

import androidx.lifecycle.ViewModelStoreOwner

// Missing from the first commit: AddVirtualOtpFragment's name for the owner of a view model store (as o.getDecoratedBoundsWithMargins).
typealias ScopeOwner = ViewModelStoreOwner
