package shared

// The project's name, in the REM screen, for the watcher that hands on a field's text after each change.
typealias TextChangeWatcher = common.AfterTextChangedWatcher
