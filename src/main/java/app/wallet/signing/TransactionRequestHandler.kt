/*
 * Serves eth_sendTransaction by reading the first JSON-RPC param, checking that its sender is the
 * current account, building a transaction with a fee, and showing a preview before signing.
 * requestSignature reads the account, tokens and network from their flows, passes the built
 * transaction to buildTransactionPreview, then waits on uiCallback for a yes or no. The preview
 * comes from the remote decoder when it succeeds. On other decoder failures it is built locally,
 * and calldata with the ERC-20 transfer selector is shown as a token send. A PERMISSION_DENIED
 * failure gives no preview and a -32604 response without asking the user.
 */
package app.wallet.signing

import app.account.sync.AccountProvider
import app.coroutines.DispatcherProvider
import app.fees.Address2
import app.fees.HexQuantity
import app.fees.fromHexOrNull
import app.fees.Fee
import app.fees.Network
import app.fees.Transaction
import app.fees.TransactionCreator
import app.fees.TransactionSender
import app.logging.BaseLogger
import app.math.BigIntegers
import app.resources.strings.SendStrings
import app.resources.strings.Strings
import app.store.TokenDao
import app.ui.helpers.toComposePattern
import app.ui.helpers.toComposePatternOrNull
import app.wallet.MnemonicValidator
import com.opera.ls.rpc.method_decoder.v1.Action
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import currency.Token2
import currency.MoneyFormatter
import currency.Token3
import currency.DEFAULT_TOKEN
import jsonrpc.RpcError
import jsonrpc.RpcRequest
import jsonrpc.RpcResponse
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import lottie.events.NetProvider
import java.math.BigInteger
import org.web3j.utils.Numeric
import web3.PendingRequestRegistry

/**
 * Handles eth_sendTransaction requests.
 */
internal class TransactionRequestHandler(
    private val accountProvider: AccountProvider,
    private val tokenDao: TokenDao,
    private val extractKeyPairUseCase: MnemonicValidator,
    private val netProvider: NetProvider,
    private val dispatchers: DispatcherProvider,
    private val transactionCreator: TransactionCreator,
    private val transactionSender: TransactionSender,
    private val moneyFormatter: MoneyFormatter,
    private val methodDecoderApi: ProviderBridge,
    private val uiCallback: PendingRequestRegistry,
) : MethodValidator {

    /**
     * The match is exact and case-sensitive, so any other method name is reported as unsupported.
     */
    override fun isSupportedMethod(method: String) = method == "eth_sendTransaction"

    override suspend fun requestSignature(
        request: RpcRequest,
        origin: String,
        isUserRequest: Boolean,
    ): RpcResponse = withContext(dispatchers.unconfinedDispatcher()) {
        // Each flow read takes only its first value. A null account fails with
        // IllegalStateException before any parsing.
        val account = checkNotNull(accountProvider.accountFlow.first()) { "No account found" }
        val tokens = tokenDao.observeAll().first()
        // The transaction object must be the first param; a missing param or a non-object throws
        // before any UI is shown.
        val param = request.params[0].jsonObject
        val network = netProvider.networkFlow.first()
        // Picks the held token with the highest fiat value; feeCurrency is read only when no
        // tokens are stored. For example, holdings worth 10 and 250 give the 250 one, whatever
        // feeCurrency says.
        val feeToken = tokens.maxByOrNull { it.money.toFiat() }?.money?.currency ?: run {
            val feeTokenAddress = param["feeCurrency"]?.jsonPrimitive?.content
            // A blank or absent feeCurrency falls back to DEFAULT_TOKEN. An address that is not a
            // known token on this network fails requireNotNull.
            if (feeTokenAddress != null && feeTokenAddress.isNotBlank()) {
                requireNotNull(Token2.fromAddress(Address2.fromPrefixedHex(feeTokenAddress), network))
            } else {
                DEFAULT_TOKEN
            }
        }
        val sender = Address2.fromHexOrNull(param["from"]?.jsonPrimitive?.content)
        requireNotNull(sender) { "Invalid sender address $sender" }
        // Hex forms are compared ignoring case, so different casings of the account address pass
        // and any other sender is rejected.
        if (!sender.toHexString2().equals(account.address.toHexString2(), ignoreCase = true)) {
            throw IllegalArgumentException("Unknown wallet address $sender")
        }
        val recipient = Address2.fromHexOrNull(param["to"]?.jsonPrimitive?.content)
        requireNotNull(recipient) { "Invalid recipient address $recipient" }
        val data = param["data"]?.jsonPrimitive?.content
        // Blank or missing calldata is refused before any fee work or UI.
        if (data == null || data.isBlank()) {
            throw IllegalArgumentException("Cannot complete transaction without call data")
        }
        // Absent or unparsable hex quantities become null and are passed to Fee as they are.
        val legacyGasPrice = HexQuantity.fromHexOrNull(param["gasPrice"]?.jsonPrimitive?.content)?.value
        val gasLimit = HexQuantity.fromHexOrNull(param["gas"]?.jsonPrimitive?.content)?.value

        // EIP 1559 parameters
        val maxPriorityFeePerGas = HexQuantity.fromHexOrNull(
            param["maxPriorityFeePerGas"]?.jsonPrimitive?.content
        )?.value
        val maxFeePerGas = HexQuantity.fromHexOrNull(
            param["maxFeePerGas"]?.jsonPrimitive?.content
        )?.value

        // When both are given, maxFeePerGas takes precedence over the legacy gasPrice.
        val fee = Fee(
            currency = feeToken,
            maxPriorityPerGas = maxPriorityFeePerGas,
            maxPerGas = (maxFeePerGas ?: legacyGasPrice),
            amount = gasLimit
        )
        // The value sent is fixed at zero in feeToken; the request's value field is never read.
        val tmpTransaction = Transaction(
            net = network,
            from = account.address,
            to = recipient,
            money = Token3(BigIntegers.ZERO, feeToken),
            encodedData = data,
            decodedData = null,
        )
        // The preview shows this built pair, not tmpTransaction or the raw fee, and
        // transactionSender later submits it.
        val transaction = transactionCreator.buildTransaction(tmpTransaction, fee)
        // A null preview means the decoder answered PERMISSION_DENIED, so the request gets -32604
        // without asking the user.
        val confirmedTransaction = buildTransactionPreview(
            network, transaction.transaction, transaction.fee, origin, isUserRequest
        ) ?: return@withContext RpcResponse(request.id, null, RpcError(
            code = -32604,
            message = "Permission denied",
        ))

        // The preview goes to uiCallback, and its boolean answer decides whether anything is
        // signed.
        val confirmed = uiCallback.awaitResponse(confirmedTransaction)
        var error: RpcError? = null
        val result = if (confirmed) {
            // If key extraction fails, the result is a -32603 error carrying its message and no
            // result. If it succeeds, the signer submits the built transaction.
            extractKeyPairUseCase.validate(account.secret, account.address)
                .onFailure { error = RpcError(
                    code = -32603,
                    message = "Failed to send: ${it.message}"
                ) }
                .getOrNull()?.let { signer ->
                    val hash = transactionSender.submitTransaction(transaction, signer)
                    // The hash is written as 0x plus 64 hex digits, left-padded with zeros; for
                    // example 0xabc becomes 0x, then 61 zeros, then abc.
                    JsonPrimitive(Numeric.toHexStringWithPrefixZeroPadded(hash as BigInteger, 64))
                }
        } else {
            // A rejection uses the same -32603 code as a signing failure; only the message tells
            // them apart.
            error = RpcError(
                code = -32603,
                message = "User rejected transaction"
            )
            null
        }
        // On return exactly one of result and error is non-null. Exceptions thrown earlier reach
        // the caller instead of becoming an RpcError.
        RpcResponse(request.id, result, error)
    }

    /**
     * Returns a preview for the UI, or null only when the decoder denied the request with gRPC
     * PERMISSION_DENIED.
     */
    suspend fun buildTransactionPreview(
        network: Network,
        transaction: Transaction,
        fee: Fee,
        origin: String,
        isUserRequest: Boolean,
    ): DecodedTransaction? {
        // The recipient is needed for the decoder call and, in the ERC-20 fallback, as the token
        // contract.
        val recipient = requireNotNull(transaction.to) { "No recipient address" }
        // Yields an amount only for calldata starting with the transfer selector; any other data
        // gives null.
        val transferAmount = transaction.encodedData.run {
            // ERC-20 transfer call: 4-byte selector a9059cbb, then a 32-byte recipient
            // argument, then a 32-byte amount argument
            if (!lowercase().startsWith("0xa9059cbb")) {
                return@run null
            }
            try {
                // Drops the 4-byte selector. For example, a selector plus two 32-byte words is 68
                // bytes, which leaves 64.
                val abiData = removePrefix("0x").hexToByteArray().let { it.copyOfRange(4, it.size) }
                // Skips the recipient word and keeps everything after it as the amount bytes,
                // which is bytes 32 to 64 in that example.
                val recipientB = abiData.copyOfRange(32, abiData.size)
                BigInteger(recipientB)
            } catch (e: IllegalArgumentException) {
                // Bad hex or data that throws IllegalArgumentException is logged and gives null,
                // so the fallback shows a generic contract call.
                BaseLogger.DEFAULT.warn("Web3", e) { "Failed to parse transfer amount" }
                null
            }
        }
        // execute returns a Result. On success, each decoder field is mapped into a
        // DecodedTransaction, and every branch uses fee.maxTotal from the built fee.
        return methodDecoderApi.execute(
            from = transaction.from,
            to = recipient,
            data = transaction.encodedData,
            uri = origin,
            isUserRequest = isUserRequest,
        ).fold(
            onSuccess = { response ->
                DecodedTransaction(
                    title = response.title.toComposePattern(),
                    message = response.message.toComposePatternOrNull(),
                    actions = response.actions.map { action ->
                        DecodedAction(
                            category = action.category,
                            title = action.title.toComposePattern(),
                            subtitle = action.subtitle.toComposePatternOrNull(),
                        )
                    },
                    fee = fee.maxTotal,
                    positiveAction = response.positive_action.toComposePatternOrNull(),
                    negativeAction = response.negative_action.toComposePatternOrNull(),
                )
            },
            onFailure = { e ->
                when {
                    // Any failure other than gRPC PERMISSION_DENIED still gives a local preview,
                    // with no positive or negative action labels. The ERC-20 branch formats the
                    // amount in the token at the recipient address, and requireNotNull throws if
                    // that address is not a known token.
                    e !is GrpcException || e.grpcStatus != GrpcStatus.PERMISSION_DENIED -> {
                        // some error, not an explicit rejection or success
                        if (transferAmount != null) {
                            // ERC-20 token transfer
                            DecodedTransaction(
                                title = SendStrings.resource().toComposePattern(emptyList()),
                                message = null,
                                actions = listOf<DecodedAction>(DecodedAction(
                                    category = Action.Category.CATEGORY_SEND,
                                    title = SendStrings.lazyResource.value.toComposePattern(emptyList()),
                                    subtitle = moneyFormatter.formatMoney(Token3(
                                        amount = transferAmount,
                                        currency = requireNotNull(Token2.fromAddress(recipient, network))
                                    )).format().toComposePattern(),
                                )).toImmutableList(),
                                fee = fee.maxTotal,
                                positiveAction = null,
                                negativeAction = null,
                            )
                        } else {
                            // arbitrary contract call
                            DecodedTransaction(
                                title = SendStrings.resource().toComposePattern(emptyList()),
                                message = Strings.contractCallSubtitle.value.toComposePattern(emptyList()),
                                actions = listOf<DecodedAction>(DecodedAction(
                                    category = Action.Category.CATEGORY_UNSPECIFIED,
                                    title = Strings.contractCallActionTitle.value.toComposePattern(emptyList()),
                                    subtitle = null,
                                )).toImmutableList(),
                                fee = fee.maxTotal,
                                positiveAction = null,
                                negativeAction = null,
                            )
                        }
                    }
                    else -> null
                }
            },
        )
    }
}
