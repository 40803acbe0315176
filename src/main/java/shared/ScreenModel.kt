package shared

// Missing from the first commit: the add screen's screen model.
interface ScreenModel
