package ethsign

import app.account.sync.Account2
import app.fees.MnemonicSigningService
import app.wallet.signing.AddressedMessageException
import app.wallet.signing.Eip712Message
import app.wallet.signing.JsonHolder
import app.wallet.signing.MessageData
import app.wallet.signing.SignTypedMessageRequest
import app.wallet.signing.SignerService
import kotlinx.serialization.json.JsonObject

/**
 * An eth_signTypedData_v3/v4 request: the EIP-712 data is parsed for the confirm sheet (domain
 * name, message) and its structured hash is signed with the account's mnemonic key.
 */
internal class TypedMessageSignCall(
    private val parser: JsonHolder,
    private val messageSigner: MnemonicSigningService,
    override val params: AddressedMessageException,
) : SignerService {

    private val typedData: JsonObject get() = params.message as JsonObject

    override val messageData: MessageData
        get() {
            val message = parser.json.decodeFromJsonElement(Eip712Message.serializer(), typedData)
            return SignTypedMessageRequest(message.domain.name.orEmpty(), message.message)
        }

    override suspend fun execute(account: Account2): Result<String> =
        messageSigner.signTypedMessage(typedData.toString(), account.secret, account.address)
}
