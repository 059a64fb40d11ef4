/*
 * Signs the given bytes as they are, with hashing off, using a web3j key pair rebuilt from the
 * KeyPair, and converts the result to SignatureData.
 */
package app.wallet

import org.web3j.crypto.ECKeyPair as BtcKeyPair
import org.web3j.crypto.Sign as EcdsaSigner

class SignRawMessageTask(
    private val data: ByteArray,
    private val key: KeyPair,
) {
    suspend fun run(): SignatureData {
        val keypair = BtcKeyPair(key.privateKey, key.publicKey)
        val signature = EcdsaSigner.signMessage(data, keypair, false)
        return HdWalletUtils.toSignatureData(signature)
    }
}
