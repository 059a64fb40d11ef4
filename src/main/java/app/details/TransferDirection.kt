package app.details

/** Whether a receipt's transfer came in to the wallet or went out of it. */
enum class TransferDirection {
    INCOMING,
    OUTGOING,
}
