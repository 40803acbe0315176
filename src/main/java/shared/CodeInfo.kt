package shared

// Missing from the first commit: a code that the add screen describes, with its label and value.
class CodeInfo(val label: String, val value: String)
