package o

/** Stateless singleton. */
object EmptyMarker
