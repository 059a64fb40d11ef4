/*
 * Connects notification streams to app state once start runs, launching three collectors in
 * mainScope; each call to start launches another three. Transfer2 events confirm matching pending
 * transactions. Every remote event is also dispatched by type to save transactions and sync
 * balances, history and ramping details. Local notifications are posted and reported as shown.
 */
package app.velmerix.ui

import app.analytics.EventReporter
import app.notification.DepositEvent
import app.notification.RemotePns as IgnoredNotification
import app.notification.NotificationCoordinator
import app.notification.OffChainUpdate2
import app.notification.Transfer2
import app.notification.TransactionEventHandler
import app.notification.TransactionStatus
import app.fees.Network
import app.fees.PendingStatus
import app.fees.PendingTransactions
import app.history.TransactionResolver
import app.ramping.RampingRepository
import app.store.TokenManager
import app.logging.BaseLogger
import cash.history.HistoryUpdater
import currency.Token2 as Token
import app.events.toPushPayload
import app.modules.SettingsModule
import app.notifier.NotificationCreatorPort
import velmerix.stats.events.QuotaContinuation as NotificationAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class RootNotifier(
    private val mainScope: CoroutineScope,
    private val remoteNotifications: TransactionEventHandler,
    private val localNotifications: NotificationCoordinator,
    private val pendingTransactions: PendingTransactions,
    private val updateBalanceUseCase: TokenManager,
    private val saveTransactionFromNotificationUseCase: TransactionResolver,
    private val historyUpdater: HistoryUpdater,
    private val updateRampingUseCase: RampingRepository,
    private val notificationPoster: NotificationCreatorPort,
    private val eventReporter: EventReporter
) : SettingsModule {

    override fun start() {
        remoteNotifications.flow
            .filterIsInstance(Transfer2::class)
            .onEach { notification ->
                try {
                    val hash = notification.txHash
                    // Any status other than SUCCESS confirms the transaction with isSuccessful
                    // false.
                    val success = notification.status == TransactionStatus.SUCCESS
                    // Hashes with no pending entry are ignored; for a tracked hash, its observeJob
                    // is cancelled before the state becomes CONFIRMED.
                    pendingTransactions.pendingByHash[hash]?.apply {
                        observeJob.cancel()
                        flow.update {
                            it.copy(state = PendingStatus.CONFIRMED, isSuccessful = success)
                        }
                    }
                } catch (e: NumberFormatException) {
                    BaseLogger.DEFAULT.error(TAG, e) { "Cannot update transaction status" }
                }
            }
            .launchIn(mainScope)
        remoteNotifications.flow
            .onEach { notification ->
                when (notification) {
                    is DepositEvent -> {
                        // The transaction is resolved before balance and history are synced.
                        saveTransactionFromNotificationUseCase.resolve(notification)
                        (notification as? Transfer2)?.let { n ->
                            val network = Network.values().firstOrNull { it.id == n.chainId }
                            val token = network?.let { Token.from(n.contract, it) }
                            if (token != null) {
                                updateBalanceUseCase.syncCurrency(token)
                            }
                        }
                        // History is synced for every DepositEvent, whether or not a token was
                        // found.
                        historyUpdater.updateAndSync()
                    }
                    is OffChainUpdate2 -> {
                        // History is synced before ramping details for this id are requested.
                        historyUpdater.updateAndSync()
                        updateRampingUseCase.requestRampingDetails(notification.id)
                    }
                    is IgnoredNotification -> Unit
                }
            }
            .launchIn(mainScope)

        localNotifications.notifications
            .onEach { notification ->
                if (notificationPoster(notification)) {
                    eventReporter.report(toPushPayload(notification, NotificationAction.SHOW))
                }
            }
            .launchIn(mainScope)
    }

    private companion object {
        /**
         * Tag used for the error log when a status update fails.
         */
        const val TAG: String = "VelmeRix/Ui"
    }
}
