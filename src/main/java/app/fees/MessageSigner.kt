/*
 * Signs a text message with a KeyPair in one of four formats and returns the signature as a
 * 0x-prefixed hex string. The message is first turned into bytes according to its format. It is
 * then signed on the signer's IO dispatcher by a task chosen by the same format. Finally the r, s
 * and v parts are joined in that order.
 */
package app.fees

import app.wallet.KeyPair
import app.wallet.SignMessageTask
import app.wallet.SignPrefixedMessageTask
import app.wallet.SignRawMessageTask
import app.wallet.Signer
import kotlinx.coroutines.withContext
import okio.Buffer
import org.web3j.crypto.StructuredDataEncoder

class MessageSigner(private val signer: Signer) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun signMessage(
        messageText: String,
        account: KeyPair,
        messageFormat: MessageFormat
    ): String {
        val messageData = when (messageFormat) {
            // PERSONAL text starting with 0x is read as hex, so "0xabcd" signs the two bytes 0xab
            // and 0xcd. In this case hexToByteArray throws on an odd length or on non-hex
            // characters. Other text is signed as its UTF-8 bytes.
            MessageFormat.PERSONAL -> if (messageText.startsWith("0x")) {
                messageText.substring(2).hexToByteArray()
            } else {
                messageText.toByteArray()
            }

            MessageFormat.BITCOIN -> "\u0019Satoshi Signed Message:$messageText".toByteArray()
            MessageFormat.RAW -> messageText.toByteArray()
            // TYPED text is parsed as structured-data JSON and reduced to its hash, and
            // SignRawMessageTask signs that hash.
            MessageFormat.TYPED -> StructuredDataEncoder(messageText).hashStructuredData()
        }
        val signature = withContext(signer.dispatcherProvider.io) {
            when (messageFormat) {
                MessageFormat.PERSONAL -> SignPrefixedMessageTask(messageData, account).run()
                MessageFormat.BITCOIN -> SignMessageTask(messageData, account).run()
                MessageFormat.RAW -> SignMessageTask(messageData, account).run()
                MessageFormat.TYPED -> SignRawMessageTask(messageData, account).run()
            }
        }
        // Signature bytes are laid out as r || s || v
        val output = Buffer()
        output.write(signature.r.bytes)
        output.write(signature.s.bytes)
        output.write(signature.v.bytes)
        return "0x" + output.readByteArray().toHexString()
    }
}
