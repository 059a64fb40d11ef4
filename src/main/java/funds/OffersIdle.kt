package funds

/** The offers screen before the offers are known: a spinner. */
object OffersIdle : OffersState
