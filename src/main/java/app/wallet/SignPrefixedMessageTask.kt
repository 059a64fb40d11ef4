/*
 * Signs data as an Ethereum personal message. The prefix byte, the text and the data's length in
 * decimal are prepended to the data. The whole is hashed with HashUtils.sha3, and that hash is
 * signed with no further hashing.
 */
package app.wallet

import org.web3j.crypto.ECKeyPair as BtcKeyPair
import org.web3j.crypto.Sign as EcdsaSigner
import hashing.HashUtils

class SignPrefixedMessageTask(
    private val data: ByteArray,
    private val key: KeyPair,
) {
    suspend fun run(): SignatureData {
        val keypair = BtcKeyPair(key.privateKey, key.publicKey)
        val preamble = "\u0019Ethereum Signed Message:\n${data.size}".toByteArray()
        val message = preamble + data
        val hash = HashUtils.sha3(message)
        val signature = EcdsaSigner.signMessage(hash, keypair, false)
        return HdWalletUtils.toSignatureData(signature)
    }
}
