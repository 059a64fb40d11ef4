package app.wallet.signing

/** What a dapp request shows on its confirm sheet (a message, typed data or a decoded transaction). */
abstract class MessageData
