package app.velmerix.send

/** Who received a sent payment, as the receipt shows it: an exchange or an app user (ReceiptReceiverInfoSerializer). */
sealed interface ReceiptReceiverInfo
