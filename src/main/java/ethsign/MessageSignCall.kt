package ethsign

import app.account.sync.Account2
import app.fees.MnemonicSigningService
import app.wallet.signing.AddressedMessageException
import app.wallet.signing.MessageData
import app.wallet.signing.SignMessage
import app.wallet.signing.SignerService

/**
 * An eth_sign / personal_sign request: the message is signed with the account's mnemonic key
 * under the Ethereum signed-message prefix.
 */
internal class MessageSignCall(
    private val messageSigner: MnemonicSigningService,
    override val params: AddressedMessageException,
) : SignerService {

    private val message: String get() = params.message as String

    /** A hex message is shown as text when its bytes are valid UTF-8, otherwise as given. */
    override val messageData: MessageData
        get() {
            val decoded = try {
                message.removePrefix("0x").hexToByteArray().decodeToString(throwOnInvalidSequence = true)
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: CharacterCodingException) {
                null
            }
            return SignMessage(decoded ?: message)
        }

    override suspend fun execute(account: Account2): Result<String> =
        messageSigner.signMessage(message, account.secret, account.address)
}
