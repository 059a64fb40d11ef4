package app.details

/** The receipt screen's state; [Loaded] holds the mapped details. */
sealed interface ReceiptState
