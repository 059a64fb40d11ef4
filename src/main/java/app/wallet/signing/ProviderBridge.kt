package app.wallet.signing

import app.fees.Address2
import app.rpc.EnvironmentClients
import app.util5.runSuspendCatching
import com.opera.ls.rpc.method_decoder.v1.DecodeMethodResponse

/**
 * The method decoder of the gateway: describes a dapp's contract call for the confirm sheet.
 */
class ProviderBridge(clientProvider: EnvironmentClients) {
    val provider: EnvironmentClients = clientProvider

    suspend fun execute(
        from: Address2,
        to: Address2,
        data: String,
        uri: String,
        isUserRequest: Boolean,
    ): Result<DecodeMethodResponse> = runSuspendCatching {
        DecodeMethodLambda(this, from, to, data, uri, isUserRequest).decode()
    }
}
