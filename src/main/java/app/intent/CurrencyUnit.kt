package app.intent

/** What came of handing a link to the system. */
sealed interface CurrencyUnit {
    /** An app took the intent. */
    object Opened : CurrencyUnit

    /** No app handles the intent. */
    object NotFound : CurrencyUnit

    /** The handling app refused the caller. */
    object Denied : CurrencyUnit
}
