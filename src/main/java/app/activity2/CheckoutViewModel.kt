package app.activity2

/**
 * Outcome of a history item, stored by name (see TransactionConverters.outcomeToString).
 */
enum class CheckoutViewModel {
    UNKNOWN,
    FAILURE,
    SUCCESS,
}

/** The outcome under the names other callers use. */
typealias TransactionStatus = CheckoutViewModel

typealias HistoryStatus = CheckoutViewModel
