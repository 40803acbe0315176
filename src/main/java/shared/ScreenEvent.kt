package shared

// Missing from the first commit: an event of the add screen.
interface ScreenEvent
