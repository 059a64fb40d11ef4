package app.fees

/**
 * The typed-transaction kind a raw transaction is sent as; CIP64 carries a fee currency.
 */
enum class TxType {
    CIP64,
}
