/*
 * Screen values for payment status: pending state, success flag, slow-transaction notice and
 * optional explorer link.
 */
package app.velmerix.send

import app.fees.PendingStatus

data class PaymentStatusScreenState(
    val transactionState: PendingStatus,
    val isTransactionSuccessful: Boolean,
    val showSlowTransactionMessage: Boolean,
    val explorerUrl: String?,
)
