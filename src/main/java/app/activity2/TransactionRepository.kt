package app.activity2

import app.cache.SuspendLazy
import app.coroutines.DispatcherProvider
import app.fees.Address2 as Address
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.rpc.HistoryClient
import app.util.UiHelpers
import com.opera.ls.rpc.history.v1.RichHistory
import com.opera.ls.rpc.history.v1.RichHistory.RampTransaction.Status
import kotlinx.coroutines.withContext

/**
 * Implements HistoryRepository with remote calls; both load methods return a Result instead of
 * throwing.
 */
class TransactionRepository(
    clientProvider: EnvironmentClients,
    private val clientInfoProvider: ClientInfoFactory,
    private val dispatchers: DispatcherProvider,
) : HistoryRepository {
    private val cache by lazy { HashMap<Address, Any>() }

    /**
     * The history client is taken from the environment clients when a load first needs it.
     */
    val clientLoader = SuspendLazy(clientProvider::get) { clients -> clients.history }

    override suspend fun loadTransactions(address: Address) = withIoContext { client ->
        client.getHistory(address, clientInfoProvider.get())
    }

    override suspend fun loadTransactionsWithDetails(address: Address) = withIoContext { client ->
        client.getHistoryDetails(address)
    }

    // Runs the call on the dispatcher and wraps its outcome in a Result
    private suspend fun <T> withIoContext(function: suspend (HistoryClient) -> T): Result<T> =
        withContext(dispatchers.cpuDispatcher()) {
            // runCatching also wraps failures from clientLoader.get(), so a client that can't be
            // obtained yields a failed Result, not an exception.
            runCatching { function(clientLoader.get()) }
        }

    private companion object {
        /**
         * Hash and token are required. A null in either throws IllegalArgumentException, so no
         * partial item is built.
         */
        fun RichHistory.BlockchainTransaction.toBlockchainItem(): BlockchainTransaction {
            val primary = this.hash
                ?: throw IllegalArgumentException("Required value was null.")

            val property1 = UiHelpers.toHashModel(primary)

            val property2 = this.token
                ?: throw IllegalArgumentException("Required value was null.")

            val amount = UiHelpers.toAmountModel(property2)
            val rollMap = this.attachment

            // An attachment with no name, phone number and message counts as absent
            val rollMapRetrieved = rollMap
                ?.takeIf { it.name.isNotEmpty() || it.phone_number.isNotEmpty() || it.message.isNotEmpty() }

            // Attachment fields are copied as-is; any one non-empty field keeps the attachment.
            val attachment2 = rollMapRetrieved?.let {
                TransactionAttachment(it.name, it.phone_number, it.message)
            }

            return BlockchainTransaction(property1, amount, attachment2)
        }

        fun RichHistory.RampTransaction.toRampItem(): RampTransaction {
            val provider = this.provider_name
            val property1 = this.token
                ?: throw IllegalArgumentException("Required value was null.")

            val amount = UiHelpers.toAmountModel(property1)

            // Only these five statuses map. Any other value throws IllegalStateException and fails
            // the whole conversion.
            val property2 = when (val status = this.status) {
                Status.STATUS_STARTED -> RampStatus.STARTED
                Status.STATUS_ONGOING -> RampStatus.ONGOING
                Status.STATUS_FAILED -> RampStatus.FAILED
                Status.STATUS_CANCELLED -> RampStatus.CANCELLED
                Status.STATUS_SUCCEEDED -> RampStatus.SUCCEEDED
                else -> throw IllegalStateException(
                    "$status is not a valid ramping transaction status."
                )
            }

            // A ramp transaction may have no hash yet; the checkout is then null.
            val checkout = this.hash?.let { hash ->
                UiHelpers.toHashModel(hash)
            }

            return RampTransaction(provider, amount, property2, checkout)
        }
    }
}
