package app.prilevo

/**
 * Equality and hashing depend only on callaLin.
 */
data class Finished(val callaLin: CallaLinDetails) : Marker
