package shared

// The project's name, in the REM screen, for the owner of its view models.
typealias ViewModelHost = androidx.lifecycle.ViewModelStoreOwner
