/*
 * Resolves a phone number to an on-chain address registration. The backend supplies an unblinded
 * signature over the number, which is checked against a per-network public key and then hashed
 * into a pepper. The pepper and number form the identifier queried through eth_call. Every
 * outcome, thrown errors included, is returned as Registered, NotFound or Failed.
 */
package app.queue

import app.abi.dynamicArrayOf
import app.coroutines.DispatcherProvider
import app.crypto.keccak
import app.data.ByteValue
import app.encoding.decodeBase64
import app.encoding.encodeBase64
import app.fees.Network
import app.concurrent.toHttpError
import app.ui.compose2.callAndDecode
import app.util5.runSuspendCatching
import app.extras.RequestBuilder
import app.rpc.subscription.JsonRpcRequest
import app.rpc.subscription.RemoteNode
import app.rpc.subscription.RemoteNodeAddresses
import app.rpc.subscription.RpcParam
import app.rpc.subscription.SmartContracts.FederatedAttestations.LookupAttestationsResult
import app.rpc.subscription.StringParam
import app.util4.withData
import util.sha256OfBytes
import codec.AbiArg
import codec.AddressType
import codec.BytesCodec
import codec.AbiSignature
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import lottie.events.NetProvider
import java.net.HttpURLConnection
import kotlin.time.Duration.Companion.seconds

internal class AddressLookupImpl(
    private val apiProvider: ApiProvider,
    private val dispatchers: DispatcherProvider,
    private val odisIdentifierVerifier: OdisIdentifierVerifier,
    private val node: RemoteNode,
    private val netProvider: NetProvider,
) : AddressLookup {

    /**
     * Runs the whole lookup on the CPU dispatcher and turns any exception from lookupIdentifier
     * into Failed rather than throwing it to the caller. Such exceptions include a null response
     * body or a failing node call.
     */
    override suspend fun lookup(identifier: String): LookupResult =
        withContext(dispatchers.cpuDispatcher()) { runSuspendCatching { lookupIdentifier(identifier) }.getOrElse { Failed(it) } }

    private suspend fun lookupIdentifier(phoneNumber: String): LookupResult {
        val api = apiProvider.provideApi()
        val response = api.lookupIdentifier(identifier = phoneNumber)
        if (!response.isSuccessful) {
            // A 404 means the backend has no signature for the number, so it maps to NotFound;
            // every other unsuccessful status becomes Failed.
            return if (response.code == HttpURLConnection.HTTP_NOT_FOUND) {
                NotFound
            } else {
                Failed(response.toHttpError())
            }
        }
        // Only the current network value is taken; it selects both the verification key below and
        // the contract address queried later.
        val net = netProvider.net.first()
        val odisPublicKey =
            when (net) {
                Network.MAIN -> "FvreHfLmhBjwxHxsxeyrcOLtSonC9j7K3WrS4QapYsQH6LdaDTaNGmnlQMfFY04Bp/K4wAvqQwO9/bqPVCKf8Ze8OZo8Frmog4JY4xAiwrsqOXxug11+htjEe1pj4uMA"
                Network.TEST -> "kPoRxWdEdZ/Nd3uQnp3FJFs54zuiS+ksqvOm9x8vY6KHPG8jrfqysvIRU0wtqYsBKA7SoAsICMBv8C/Fb2ZpDOqhSqvr/sZbZoHmQfvbqrzbtDIPvUIrHgRS0ydJCMsA"
            }
        val publicKey = odisPublicKey.decodeBase64()
        val signature = requireNotNull(response.body()).unblindedSignature.decodeBase64()
        val quotaBlock = OdisIdentifier(
            publicKey = ByteValue(publicKey),
            signature = ByteValue(signature),
        )
        // The signature must verify against this network's key and the number before it is trusted
        // as the source of the pepper.
        val verificationSuccessful = odisIdentifierVerifier.verify(publicKey, phoneNumber, signature)
        if (!verificationSuccessful) {
            return Failed(IllegalArgumentException("ODIS signature verification failed: $quotaBlock"))
        }
        // The pepper is the first 13 characters of the base64-encoded SHA-256 of the unblinded signature
        val pepper = quotaBlock.signature.bytes.sha256OfBytes().encodeBase64().take(13)
        // The number and pepper are joined by two underscores, and the keccak hash of these bytes
        // is the identifier the contract is queried with.
        val onChainIdentifierData = "tel://${phoneNumber}__$pepper".encodeToByteArray()
        val onChainIdentifier = ByteValue(keccak(onChainIdentifierData))
        val federatedAttestations = net.contracts.federatedAttestationsProxy
        val lookupArgs = arrayOf(
            AbiArg(BytesCodec(), onChainIdentifier.bytes),
            dynamicArrayOf(listOf(AbiArg(AddressType, RemoteNodeAddresses.contractAddress))),
        )
        val data = AbiSignature.selector("lookupAttestations", *lookupArgs)
        // eth_call against the FederatedAttestations contract at the latest block
        val callObject = RequestBuilder()
        callObject["to"] = federatedAttestations.toHexString()
        callObject.withData(data)
        val params = arrayOf<RpcParam>(callObject, StringParam("latest", 0))
        val request = JsonRpcRequest(
            "eth_call",
            params.map { it.toJson() }.toTypedArray(),
            LookupAttestationsResult.Companion::decode,
        )
        val result = callAndDecode(node, request)
        // Both arrays must be non-empty, and only the first entry of each is used. The first block
        // value is read as whole seconds, so 1,000 becomes publishedOn 1,000,000 milliseconds.
        return if (result.addresses.isNotEmpty() && result.blocks.isNotEmpty()) {
            val publishedOn = result.blocks[0].toLong().seconds.inWholeMilliseconds
            Registered(address = result.addresses[0], publishedOn = publishedOn)
        } else {
            NotFound
        }
    }
}
