package app.util5

import app.rpc.subscription.JsonRpcRequest
import codec.AbiSignature
import java.math.BigInteger
import kotlinx.serialization.json.JsonPrimitive

/** eth_sendRawTransaction of the signed bytes; the node answers the transaction hash. */
@OptIn(ExperimentalStdlibApi::class)
fun buildSendRawTransaction(encoded: ByteArray): JsonRpcRequest<BigInteger> =
    JsonRpcRequest(
        "eth_sendRawTransaction",
        arrayOf(JsonPrimitive("0x" + encoded.toHexString())),
        AbiSignature::decodeUInt,
    )
