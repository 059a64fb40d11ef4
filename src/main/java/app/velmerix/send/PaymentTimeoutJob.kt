package app.velmerix.send

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import transactions.TransactionStatus

/**
 * After 30000 ms, a transaction that is not yet confirmed lets the screen be dismissed.
 */
suspend fun PaymentStatusComponent.paymentTimeoutJob() {
    delay(30000L)
    val pending = transactionStateFlow.value
    // A null transaction state also counts as unconfirmed.
    if (pending?.state != TransactionStatus.CONFIRMED) {
        screenStateFlow.update {
            it.copy(isDismissApplicable = true)
        }
    }
}
