package app.activity2

/**
 * Outcome of a history item, stored by name (see TransactionConverters.outcomeToString).
 */
enum class CheckoutViewModel {
    UNKNOWN,
    FAILURE,
    SUCCESS,
}
