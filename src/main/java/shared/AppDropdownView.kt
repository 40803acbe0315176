// Missing from the first commit: the dropdown input of the add-OTP screen, the app's DropDownInputView.
package shared

/**
 * Another name for app.DropDownInputView; both names denote one and the same type.
 */
typealias AppDropdownView = app.DropDownInputView
