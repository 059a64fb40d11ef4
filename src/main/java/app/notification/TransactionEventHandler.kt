/*
 * Accepts incoming remote notifications only when an account exists. With no account it reports a
 * discard and stops. Otherwise it reports receipt, re-emits the notification to collectors of
 * flow, and passes any Transfer2 notification to the processor.
 */
package app.notification

import app.account.sync.AccountProvider
import app.analytics.EventReporter
import app.events.toActionPayload
import velmerix.stats.events.QuotaContinuation as TransactionAction
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull

class TransactionEventHandler(
    private val accountProvider: AccountProvider,
    private val transactionEventReporter: Lazy<TransactionNotificationProcessor>,
    private val eventReporter: EventReporter,
) {
    // Accepted notifications are re-emitted to the collectors of [flow]
    private val channel = MutableSharedFlow<RemoteNotification>()
    val flow = channel.asSharedFlow()

    suspend fun handleTransaction(
        notification: RemoteNotification,
    ) {
        // firstOrNull takes only the first emitted account value; a null value and an empty flow
        // both count as no account.
        if (accountProvider.accountFlow.firstOrNull() == null) {
            eventReporter.report(
                notification.toActionPayload(
                    TransactionAction.DISCARD,
                    "No account",
                ),
            )
            return
        }

        eventReporter.report(
            notification.toActionPayload(
                TransactionAction.RECEIVE,
                null,
            ),
        )

        // With no replay or buffer, emit suspends until every current subscriber has received the
        // notification, and it is lost if none are collecting. The processor is held lazily, so it
        // is created on the first Transfer2 notification.
        channel.emit(notification)

        (notification as? Transfer2)?.let { transactionNotification ->
            transactionEventReporter.value.processNotification(transactionNotification)
        }
    }
}
