package o

/**
 * A network failure that the crash handler broadcasts instead of logging.
 */
class SportsLogNetworkException : Exception()
