/*
 * Signs and broadcasts fee-bearing transactions and recovers from send failures. sendWithRetry
 * builds a raw transaction from the transaction and its fee, signs it and submits it to the node.
 * On failure it either resends with a nonce refreshed from the network or retries the unchanged
 * transaction a bounded number of times. Nonces come from the NonceManager cache, keyed by sender
 * and network. The count is fetched from the network when the cache has no nonce or when a
 * fallback is forced.
 */
package app.fees

import app.coroutines.DispatcherProvider
import app.logging.BaseLogger
import app.rpc.subscription.RemoteNode
import app.ui.compose2.callAndDecode
import java.io.IOException
import app.util5.buildSendRawTransaction
import app.wallet.KeyPair
import java.math.BigInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

class TransactionSender(
    internal val remoteNode: RemoteNode,
    private val dispatchers: DispatcherProvider,
    private val signTransactionUseCase: TransactionEncoder,
    internal val transactionCounter: NonceManager
) {

    /**
     * Logging depends on the error's cause, not on the error itself, so an IOException thrown
     * directly rather than wrapped is still logged.
     */
    private suspend fun fetchNonce(transaction: Transaction): BigInteger {
        fun nonceFetchError(error: Throwable) {
            BaseLogger.DEFAULT.error("TransactionSender", error) { "Failed to fetch nonce" }
        }

        val nonce = runCatching {
            fetchTransactionCount(this, transaction)
        }
        // Transient errors are not logged. Any failure is rethrown.
        nonce.exceptionOrNull()?.let { error ->
            if (error.cause !is IOException) nonceFetchError(error)
        }

        return nonce.getOrThrow()
    }

    internal suspend fun transaction(
        transaction: Transaction,
        fallback: Boolean = false
    ): BigInteger {
        // With fallback the cache is bypassed; otherwise a missing cached nonce for this sender
        // and network leads to the network count.
        return if (fallback) fetchNonce(transaction)
        else transactionCounter.getNonce(AccountKey(transaction.from, transaction.net)) ?: fetchNonce(transaction)
    }


    suspend fun submitTransaction(
        transaction: TransactionWithFee,
        keyPair: KeyPair
    ): Any {
        // Runs the send loop from attempt 0 on the unconfined dispatcher.
        return withContext(dispatchers.unconfinedDispatcher) {
            sendWithRetry(keyPair, transaction, 0)
        }

    }

    suspend fun sendWithRetry(
        keyPair: KeyPair,
        transactionWithFee: TransactionWithFee,
        attempt: Int ,
    ): BigInteger {

        val transaction = transactionWithFee.transaction
        val network = transaction.net
        val fee = transactionWithFee.fee
        val source = fee.currency
        // The fee currency's address on this network becomes the raw transaction's fee currency,
        // and fee.amount is used as its gas limit.
        val address = source.addresses.addressFor(network)

        val rawTransaction = RawTransaction(
            chainId = network.chainId,
            nonce = transaction.nonce,
            gasLimit = fee.amount,
            to = transaction.to,
            value = transaction.money.amount,
            data = transaction.encodedData,
            maxPriorityFeePerGas = fee.maxPriorityPerGas,
            maxFeePerGas = fee.maxPerGas,
            feeCurrency = address,

            )
        // Every recursive resend builds and signs the transaction again, so a refreshed nonce is
        // part of the new signature.
        val encoded = signTransactionUseCase.encoder.sign(rawTransaction, keyPair)
        return runCatching {
            callAndDecode(
                remoteNode,
                buildSendRawTransaction(encoded)
            )
        }.fold(
            onSuccess = { it }
        ) {
            when {
                // Cancellation is rethrown so that a cancelled caller is never turned into a
                // retry.
                it is CancellationException -> throw it

                // Errors whose message mentions the nonce or a known transaction make the sender
                // fetch a fresh nonce from the network. If that nonce differs, the transaction is
                // resent with it at the same attempt count; if it matches, the original error is
                // thrown.
                it.message?.contains("nonce") == true || it.message?.contains("known transaction") == true -> {
                    transaction(transaction, true).let { nonce ->
                        if (nonce != transaction.nonce) sendWithRetry(
                            keyPair,
                            transactionWithFee.copy(
                                transaction = transaction.copy(
                                    nonce = nonce
                                )
                            ),
                            attempt = attempt
                        ) else throw it
                    }
                }

                else -> {
                    // Any other error resends the unchanged transaction. Starting from 0, attempts
                    // 0, 1 and 2 are made and the failure of attempt 2 is thrown, so this path
                    // sends at most three times.
                    if (attempt > 1)
                        throw it
                    else sendWithRetry(
                        keyPair,
                        transactionWithFee,
                        attempt = attempt + 1
                    )
                }
            }
        }
    }


}
