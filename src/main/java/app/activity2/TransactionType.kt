package app.activity2

/**
 * Kind of a history entry, stored by name (see TransactionConverters.transactionTypeToString).
 */
enum class TransactionType {
    SEND,
    RECEIVE,
    DAPP,
    BUY,
    SELL,
    REWARD,
    SWAP,
    WITHDRAW_TO_EXCHANGE,
}
