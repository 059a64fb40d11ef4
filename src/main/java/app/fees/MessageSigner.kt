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
            MessageFormat.PERSONAL -> if (messageText.startsWith("0x")) {
                messageText.substring(2).hexToByteArray()
            } else {
                messageText.toByteArray()
            }

            MessageFormat.BITCOIN -> "\u0019Satoshi Signed Message:$messageText".toByteArray()
            MessageFormat.RAW -> messageText.toByteArray()
            MessageFormat.TYPED -> StructuredDataEncoder(messageText).hashStructuredData()
        }
        val function = when (messageFormat) {
            MessageFormat.PERSONAL -> ::SignPrefixedMessageTask
            MessageFormat.BITCOIN -> ::SignMessageTask
            MessageFormat.RAW -> ::SignMessageTask
            MessageFormat.TYPED -> ::SignRawMessageTask
        }
        val signature = withContext(signer.dispatcherProvider.io()) {
            function(messageData, account)()
        }
        // Signature bytes are laid out as r || s || v
        val output = Buffer()
        output.write(signature.r)
        output.write(signature.s)
        output.write(signature.v)
        return "0x" + output.readByteArray().toHexString()
    }
}
