/*
 * Confirms a send: it takes the estimated transaction, loads the current account and submits
 * through sendUseCase, then records, reports and attaches data under the returned hash.
 */
package app.ui.screen

import app.analytics.WithdrawToExchangeSent
import app.attachment.Attachment
import app.fees.HexQuantity2
import kotlinx.coroutines.flow.first

internal class LoadAccountAndSendJob(
    private val component: ConfirmPaymentComponent
) {

    suspend fun run(): HexQuantity2 {
        val transaction = component.estimateTransaction().getOrThrow()
        // Takes only the first emitted account; a null account fails with IllegalStateException.
        val account = component.accountProvider.accountFlow.first() ?: error("No account")
        val hash = component.sendUseCase.confirm(account, transaction).getOrThrow()
        component.storePendingTransaction(hash, transaction.transaction)
        component.eventReporter.report(WithdrawToExchangeSent(component.feeSettings.amount, hash))
        component.attachmentService.sendAttachment(hash, component.sender, Attachment(settings = component.feeSettings))
        return hash
    }
}
