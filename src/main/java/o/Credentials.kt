/*
 * Abstract base holding a mutable level, AdError.INFO unless given.
 */
package o

abstract class Credentials(@JvmField var level: AdError = AdError.INFO)
