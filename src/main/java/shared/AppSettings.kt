package shared

import o.SettingsStore

// Missing from the first commit: the add screen's name for the app's settings store.
typealias AppSettings = SettingsStore
