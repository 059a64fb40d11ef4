package app.fees

/**
 * Life of a sent transaction: INITIAL before sending, PENDING while tracked, then COMPLETE when the
 * receipt reports success or CONFIRMED when it is mined otherwise.
 */
enum class PendingStatus {
    INITIAL,
    PENDING,
    CONFIRMED,
    COMPLETE,
}

/**
 * A receipt status of one is a successful transaction.
 */
internal fun HexQuantity.toState(): PendingStatus =
    if (this == TransactionReceipt.ONE) PendingStatus.COMPLETE else PendingStatus.CONFIRMED
