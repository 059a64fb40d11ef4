/*
 * Rebuilds a web3j key pair from the KeyPair's keys, signs the data with hashing turned on, and
 * converts the result to SignatureData.
 */
package app.wallet

import org.web3j.crypto.ECKeyPair as BtcKeyPair
import org.web3j.crypto.Sign as EcdsaSigner

class SignMessageTask(
    private val data: ByteArray,
    private val key: KeyPair,
) {
    suspend fun run(): SignatureData {
        val keypair = BtcKeyPair(key.privateKey, key.publicKey)
        val signature = EcdsaSigner.signMessage(data, keypair, true)
        return HdWalletUtils.toSignatureData(signature)
    }
}
