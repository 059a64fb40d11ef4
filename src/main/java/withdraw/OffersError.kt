package withdraw

/** The offers did not load, or none came back ([error] null). */
data class OffersError(val error: Throwable?) : OffersState
