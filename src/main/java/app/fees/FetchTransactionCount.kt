package app.fees

import app.rpc.subscription.JsonRpcRequest
import app.rpc.subscription.RpcParam
import app.ui.compose2.callAndDecode
import codec.AbiSignature
import java.math.BigInteger

/**
 * Queries the sender's transaction count including pending transactions and stores it as the account's nonce.
 *
 * @param pending Transaction with sender and network
 * @return The transaction count reported by the node
 */
internal suspend fun fetchTransactionCount(
    client: TransactionSender,
    pending: Transaction,
): BigInteger {
    val node = client.remoteNode
    // The 'pending' block tag counts mined transactions and ones still pending.
    val request = JsonRpcRequest(
        method = "eth_getTransactionCount",
        params = arrayOf<RpcParam>(
            pending.from.toHexString().asParam(),
            "pending".asParam(),
        ).map { it.toJson() }.toTypedArray(),
        decoder = AbiSignature::decodeUInt,
    )
    val nonce = callAndDecode(node, request)
    // Keyed by sender and network; replaces the locally tracked nonce with the node's count.
    client.transactionCounter.setNonce(AccountKey(pending.from, pending.net), nonce)
    return nonce
}
