/*
 * Parsing matches these names exactly, so renaming one changes parsing.
 */
package o

/**
 * The kind of a device OTP entry.
 */
enum class startSmoothScroll {
    OtpGenerator, OtpPush
}
