/*
 * Turns a data-only push payload into a RemoteNotification. It tries the PNS parser first and then
 * picks a parser from the _type entry. When nothing parses, it reports a discard event. A parsed
 * message goes to the transaction handler only the first time its content is seen.
 */
package app.messaging

import app.analytics.EventReporter
import app.analytics.Notification
import app.logging.BaseLogger
import app.notification.RemoteNotification
import app.notification.TransactionEventHandler
import velmerix.stats.events.QuotaContinuation as EventType
import velmerix.stats.events.NotificationEvent
import velmerix.stats.events.FlowState as NotificationType

/**
 * Routes FCM-and-similar push notification messages (data-only) to the proper handler.
 */
internal class MessageRouter(
    private val remoteNotifications: TransactionEventHandler,
    private val transactionParser: TransactionParser,
    private val offChainUpdateParser: NotificationParserImpl,
    private val pnsMessageParser: PnsMessageParser,
    private val receivedFcmMessages: MessageDeduplicator,
    private val eventReporter: EventReporter
) {

    suspend fun handleMessage(data: Map<String, @JvmSuppressWildcards Any?>): RemoteNotification? {
        val remoteNotification = dispatchMessage(data)

        // Any payload that fails to parse, whether its type is unsupported or its parser rejected
        // it, is reported as a FIREBASE_PUSH DISCARD event with the raw _type as subtype.
        if (remoteNotification == null) {
            val type = data["_type"] as? String

            eventReporter.report(
                Notification(
                    NotificationEvent(
                        notificationId = null,
                        notificationType = NotificationType.FIREBASE_PUSH,
                        notificationSubtype = type,
                        eventType = EventType.DISCARD,
                        discardReason = "Failed to parse the message"
                    )
                )
            )

            return null
        } else {
            // Deduplication runs only after parsing succeeds, so a repeated message is still
            // returned to the caller but is not handled again.
            val unseen = receivedFcmMessages.addIfNew(data)

            if (unseen) {
                remoteNotifications.handleTransaction(remoteNotification)
            }

            return remoteNotification
        }
    }

    private suspend fun dispatchMessage(data: Map<String, @JvmSuppressWildcards Any?>): RemoteNotification? {
        pnsMessageParser.parse(data)?.let { return it }

        // A missing _type is treated as a transaction message, while any other unknown type gives
        // a null result and a log line.
        val parser: NotificationParser? = when (data["_type"] as? String) {
            "offchain_update" -> offChainUpdateParser
            null -> transactionParser
            else -> null
        }

        return if (parser == null) {
            BaseLogger.log("FcmMessageDispatcher", null) {
                "Message without supported type arrived: $data"
            }

            null
        } else {
            parser.parse(data)
        }
    }
}
