package app.wallet.signing

import app.fees.Address2
import app.rpc.EnvironmentClients
import app.util5.runSuspendCatching
import signcall.SignCall
import signcall.SimulationResult

class ProviderBridge(clientProvider: EnvironmentClients) {
    val signCall: SignCall = SignCall(clientProvider::get, InvalidationTracker(2, null))

    suspend fun execute(
        from: Address2,
        to: Address2,
        data: String,
        method: String,
        full: Boolean,
    ): Result<SimulationResult> = runSuspendCatching(exposeErrors = false) {
        // Only eth_call and eth_estimateGas are served; any other method throws
        // IllegalArgumentException inside the catching block.
        when (method) {
            "eth_call" -> signCall.ethCall(from, to, data)
            "eth_estimateGas" -> signCall.estimateGas(from, to, data)
            else -> throw IllegalArgumentException("Unexpected method $method")
        }
    }
}
