package app.velmerix.send

import app.fees.PendingStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * After 30000 ms, a transaction that is not yet complete lets the screen be dismissed.
 */
suspend fun PaymentStatusComponent.paymentTimeoutJob() {
    delay(30000L)
    val pending = transactionStateFlow.value
    // A null transaction state also counts as unconfirmed.
    if (pending?.state != PendingStatus.COMPLETE) {
        screenStateFlow.update {
            it.copy(showSlowTransactionMessage = true)
        }
    }
}
