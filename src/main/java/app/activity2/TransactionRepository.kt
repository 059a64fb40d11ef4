/*
 * Fetches transaction history from a remote history service and maps its blockchain and ramp
 * entries into app models. Each load switches to the dispatcher, obtains the history client
 * through clientLoader, runs a FetchHistoryEntries call and returns a Result, so errors come back
 * as failures rather than thrown exceptions. The companion's converters throw on entries missing a
 * required field or carrying an unknown ramp status.
 */
package app.activity2

import app.cache.SuspendLazy
import app.coroutines.DispatcherProvider
import app.fees.Address2 as Address
import app.rpc.ClientInfoFactory
import app.rpc.EnvironmentClients
import app.ramping.RampStatus
import co.touchlab.kermit.Logger
import com.opera.ls.rpc.history.v1.HistoryServiceClient
import com.opera.ls.rpc.history.v1.RichHistory
import com.opera.ls.rpc.history.v1.RichHistory.RampTransaction.Status
import kotlinx.coroutines.withContext

class TransactionRepository(
    clientProvider: EnvironmentClients,
    val clientInfoProvider: ClientInfoFactory,
    private val dispatchers: DispatcherProvider,
) {
    /**
     * A Kermit logger tagged with the class name, created only on first access.
     */
    val cache = lazy { Logger.withTag("TransactionRepository") }

    /**
     * Builds the history service client from the environment clients; withIoContext obtains it
     * through get on every load.
     */
    val clientLoader = SuspendLazy(clientProvider::get) { clients -> GetHistoryServiceLambda()(clients) }

    /**
     * The client passed in is ignored and the fetchers receive the repository itself; a failure
     * rethrown by getOrThrow is caught in withIoContext and returned as a failed Result.
     */
    suspend fun loadTransactions(address: Address) = withIoContext { _ ->
        FetchHistoryEntries(FetchRichHistory(address, this)::invoke, this)().getOrThrow()
    }

    /**
     * Same flow as loadTransactions, but FetchPublicRichHistory is given only the address.
     */
    suspend fun loadTransactionsWithDetails(address: Address) = withIoContext { _ ->
        FetchHistoryEntries(FetchPublicRichHistory(address)::invoke, this)().getOrThrow()
    }

    // Runs the call on the dispatcher and wraps its outcome in a Result
    private suspend fun <T> withIoContext(function: suspend (HistoryServiceClient) -> T): Result<T> =
        withContext(dispatchers.cpuDispatcher()) {
            // Obtaining the client also happens inside runCatching, so a failure to build it is
            // returned as a failed Result too.
            runCatching { function(clientLoader.get()) }
        }

    companion object {
        /**
         * Hash and token are required; a missing one throws IllegalArgumentException instead of
         * producing a partial item.
         */
        fun RichHistory.BlockchainTransaction.toBlockchainItem(): BlockchainTransaction {
            val primary = this.hash
                ?: throw IllegalArgumentException("Required value was null.")

            val property1 = primary.toHashModel()

            val property2 = this.token
                ?: throw IllegalArgumentException("Required value was null.")

            val amount = property2.toAmountModel()
            val rollMap = this.attachment

            // An attachment with no name, phone number and message counts as absent
            val rollMapRetrieved = rollMap
                ?.takeIf { it.name.isNotEmpty() || it.phone_number.isNotEmpty() || it.message.isNotEmpty() }

            // E.g. an attachment with only the message "hi" is kept, with empty name and phone
            // number strings.
            val attachment2 = rollMapRetrieved?.let {
                Attachment(it.name, it.phone_number, it.message)
            }

            return BlockchainTransaction(property1, amount, attachment2)
        }

        /**
         * Only the token is required; the provider name passes through unchecked, and a missing
         * hash leaves the checkout null.
         */
        fun RichHistory.RampTransaction.toRampItem(): RampTransaction {
            val provider = this.provider_name
            val property1 = this.token
                ?: throw IllegalArgumentException("Required value was null.")

            val amount = property1.toAmountModel()

            // Any status outside the five listed throws IllegalStateException, unlike the
            // IllegalArgumentException for a missing token.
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

            val checkout = this.hash?.let { hash ->
                hash.toHashModel()
            }

            return RampTransaction(provider, amount, property2, checkout)
        }
    }
}
