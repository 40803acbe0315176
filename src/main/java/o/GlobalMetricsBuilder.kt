/*
 * An enum with a single constant, so values() holds only DEFAULT.
 */
package o

// Missing from the first commit: how the add screen identifies the user; DEFAULT is by fiscal code.
enum class GlobalMetricsBuilder {
    DEFAULT
}
