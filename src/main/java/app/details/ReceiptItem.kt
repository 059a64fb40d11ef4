package app.details

/** What a receipt shows: a transfer or a swap. */
sealed interface ReceiptItem
