/*
 * Reads an address from a redeem payload and fetches that address's token balances, returned as a
 * Result.
 */
package app.prilevo

import app.util5.runSuspendCatching
import app.wallet.AddressCheckUseCase
import lottie.events.NetProvider
import app.rpc.subscription.RemoteNode
import currency.Money2

class CallaLinProvider(private val extractAddressUseCase: AddressCheckUseCase,
                       val netProvider: NetProvider,
                       val remoteNode: RemoteNode
) {
    suspend fun loadCashLinks(decompressedPayload: String) : Result<List<Money2>> {
        // This call is made before runSuspendCatching, so an exception it throws escapes instead
        // of becoming a failed Result.
        val address = extractAddressUseCase.checkAddress(
            decompressedPayload,
            true
        )
        return runSuspendCatching(
            false,
            CallaLinFetchLambda(
                this,
                address
            )
        )
    }
}
