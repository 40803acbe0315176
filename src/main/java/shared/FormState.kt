// Missing from the first commit: the form state that AddVirtualOtpFragment keeps (its formState field).
package shared

/**
 * A class with no members or state; instances differ only by identity.
 */
class FormState
