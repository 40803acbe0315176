package shared

// Missing from the first commit: the add screen's form model.
interface FormModel
