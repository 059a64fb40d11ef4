// Stands in for the gRPC gateway's history, method-decoder, ramp cash-in, withdraw, swap (PrepareMentoSwap), campaign and registration (CreateInviteLink) services (com/opera/ls Wire clients): gRPC frames over plain HTTP/1.1 on 127.0.0.1 (JDK HttpServer), encoded with Wire's adapters, answers from what was stored.
package gateway

import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.campaign.v1.Campaign
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.Buffer
import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.cash_in_ramp.v1.GetAmountInfoRequest
import com.opera.ls.rpc.cash_in_ramp.v1.GetAmountInfoResponse
import com.opera.ls.rpc.cash_in_ramp.v1.GetOffersRequest
import com.opera.ls.rpc.cash_in_ramp.v1.GetOffersResponse
import com.opera.ls.rpc.cash_in_ramp.v1.GetPaymentMethodsRequest
import com.opera.ls.rpc.cash_in_ramp.v1.GetPaymentMethodsResponse
import com.opera.ls.rpc.cash_in_ramp.v1.PaymentMethod
import com.opera.ls.rpc.cash_in_ramp.v1.Provider
import com.opera.ls.rpc.cash_in_ramp.v1.Ranking
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.UChainId
import java.math.BigDecimal
import com.opera.ls.rpc.cash_in_ramp.v1.Offer as CashInOffer
import com.opera.ls.rpc.withdraw.v1.GetAmountInfoRequest as WithdrawAmountInfoRequest
import com.opera.ls.rpc.withdraw.v1.GetAmountInfoResponse as WithdrawAmountInfoResponse
import com.opera.ls.rpc.withdraw.v1.GetOffersRequest as WithdrawOffersRequest
import com.opera.ls.rpc.withdraw.v1.GetOffersResponse as WithdrawOffersResponse
import com.opera.ls.rpc.withdraw.v1.GetPaymentMethodsRequest as WithdrawMethodsRequest
import com.opera.ls.rpc.withdraw.v1.GetPaymentMethodsResponse as WithdrawMethodsResponse
import com.opera.ls.rpc.withdraw.v1.Offer as WithdrawOffer
import com.opera.ls.rpc.withdraw.v1.PaymentMethod as WithdrawPaymentMethod
import com.opera.ls.rpc.withdraw.v1.Provider as WithdrawProvider
import com.opera.ls.rpc.withdraw.v1.Ranking as WithdrawRanking
import java.math.RoundingMode
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Hash
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.swap.v1.PrepareMentoSwapRequest
import com.opera.ls.rpc.swap.v1.PrepareMentoSwapResponse
import com.opera.ls.rpc.history.v1.GetOffChainActivitiesRequest
import com.opera.ls.rpc.history.v1.GetOffChainActivitiesResponse
import com.opera.ls.rpc.history.v1.GetRampingDetailsRequest
import com.opera.ls.rpc.history.v1.GetRampingDetailsResponse
import com.opera.ls.rpc.history.v1.GetRichHistoryPublicRequest
import com.opera.ls.rpc.history.v1.GetRichHistoryPublicResponse
import com.opera.ls.rpc.history.v1.GetRichHistoryRequest
import com.opera.ls.rpc.history.v1.GetRichHistoryResponse
import com.opera.ls.rpc.history.v1.OffChainActivity
import com.opera.ls.rpc.history.v1.RampingDetails
import com.opera.ls.rpc.history.v1.RichHistory
import com.opera.ls.rpc.method_decoder.v1.Action
import com.opera.ls.rpc.method_decoder.v1.DecodeMethodRequest
import com.opera.ls.rpc.method_decoder.v1.DecodeMethodResponse
import com.opera.ls.rpc.registration.v1.CreateInviteLinkRequest
import com.opera.ls.rpc.registration.v1.CreateInviteLinkResponse
import java.math.BigInteger
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * The history service of the gateway: rich history (own and public), off-chain activities and
 * ramping details. Entries are kept per address (compared in lower case), newest first; a transfer
 * recorded here (by a test or by the node stand-in) becomes a Send entry of the sender and a
 * Receive entry of the recipient. The method decoder describes a call from its data (an ERC-20
 * transfer by its selector, anything else as a contract call) and refuses domains put on its
 * [denied] list. The ramp cash-in service lists the payment methods stored for a country and currency, gives a
 * method's limits and quotes each stored provider for the amount asked. The withdraw (cash-out) service does the same
 * for a token amount paid out in the local currency: methods of the country and currency, a method's limits in the
 * token asked, and each stored provider's payout after its fee, the largest first. The campaign service lists the campaigns
 * stored for the country asked. The swap service routes an amount of one token to another over the stored exchanges
 * (pools of two tokens), by the fewest hops. The registration service gives each phone number one invite reference (kept in
 * [invites]) and a link to the app's invite URL carrying it as the referrer. The app reaches it through KtorGrpcClient's
 * base path [baseUrl].
 */
class GatewayStandIn : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val history = HashMap<String, MutableList<RichHistory.Entry>>()
    private val activities = HashMap<String, MutableList<OffChainActivity>>()
    private val details = HashMap<String, RampingDetails>()

    /** Domains (page hosts) whose calls the method decoder refuses with PERMISSION_DENIED. */
    val denied = mutableSetOf<String>()

    /** Every call the stand-in answered, by gRPC path, in order. */
    val calls = mutableListOf<String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): GatewayStandIn = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    /** A local payment method of [country] and [currency] with its purchase limits and suggested amounts (whole units). */
    class CashInMethod(val country: String, val currency: String, val method: PaymentMethod, val minimum: Long, val maximum: Long?, val suggestions: List<Long>)

    /**
     * A provider's quote on one payment method: after its [fee] (fiat units) each unit buys [tokensPerUnit] tokens of
     * [decimals] on chain [chainId]; its checkout page is [checkoutUrl].
     */
    class CashInQuote(val paymentMethod: String, val provider: Provider, val tokensPerUnit: BigDecimal, val fee: BigDecimal,
        val checkoutUrl: String, val chainId: Long, val decimals: Int, val symbol: String, val cashback: Boolean = false)

    /** The cashback campaign that every offers answer names, if one runs. */
    @Volatile
    var cashbackCampaign: GetOffersResponse.CashbackCampaign? = null

    private val cashInMethods = mutableListOf<CashInMethod>()
    private val cashInQuotes = mutableListOf<CashInQuote>()

    @Synchronized
    fun addCashInMethod(method: CashInMethod) { cashInMethods.add(method) }

    @Synchronized
    fun addCashInQuote(quote: CashInQuote) { cashInQuotes.add(quote) }

    /** A cash-out payment method of [country] and [currency] with its limits in whole token units. */
    class WithdrawMethod(val country: String, val currency: String, val method: WithdrawPaymentMethod, val minimum: BigDecimal, val maximum: BigDecimal?)

    /**
     * A provider's cash-out quote on one payment method: after its [fee] (token units) each token unit pays out
     * [fiatPerUnit] of the local currency; its page is [checkoutUrl].
     */
    class WithdrawQuote(val paymentMethod: String, val provider: WithdrawProvider, val fiatPerUnit: BigDecimal, val fee: BigDecimal, val checkoutUrl: String)

    private val withdrawMethods = mutableListOf<WithdrawMethod>()
    private val withdrawQuotes = mutableListOf<WithdrawQuote>()

    @Synchronized
    fun addWithdrawMethod(method: WithdrawMethod) { withdrawMethods.add(method) }

    @Synchronized
    fun addWithdrawQuote(quote: WithdrawQuote) { withdrawQuotes.add(quote) }

    @Synchronized
    private fun withdrawMethod(id: String, country: String) = withdrawMethods.firstOrNull { it.method.id == id && it.country == country }

    /** Each provider's payout for the token amount after its fee, in the currency asked; the largest ranks first. */
    private fun withdrawOffers(request: WithdrawOffersRequest, tokens: BigDecimal): WithdrawOffersResponse {
        val quotes = synchronized(this) { withdrawQuotes.filter { it.paymentMethod == request.payment_method_id } }
        val payouts = quotes.map { it.fiatPerUnit.multiply(tokens.subtract(it.fee)).max(BigDecimal.ZERO).setScale(9, RoundingMode.DOWN) }
        val order = payouts.sortedDescending()
        return WithdrawOffersResponse(offers = quotes.mapIndexed { i, quote ->
            val units = payouts[i].setScale(0, RoundingMode.DOWN)
            WithdrawOffer(
                provider = quote.provider,
                amount = Money(currency_code = request.currency, units = units.toLong(), nanos = payouts[i].subtract(units).movePointRight(9).toInt()),
                url = "${quote.checkoutUrl}?address=${request.wallet_address?.address}&amount=${tokens.stripTrailingZeros().toPlainString()}&currency=${request.currency}",
                ranking = WithdrawRanking(score = (quotes.size - order.indexOf(payouts[i])).toLong()),
            )
        })
    }

    /** An exchange (pool) of [provider] that swaps [tokenA] and [tokenB] both ways; addresses in lower case. */
    class SwapExchange(val provider: String, val id: String, val tokenA: String, val tokenB: String)

    private val exchanges = mutableListOf<SwapExchange>()

    /** The slippage every prepared swap allows, in percent. */
    var slippage = 0.5f

    @Synchronized
    fun addExchange(exchange: SwapExchange) { exchanges.add(exchange) }

    /** The shortest chain of stored exchanges from [from] to [to] (breadth first), each as a step, or null. */
    private fun route(from: String, to: String): List<PrepareMentoSwapResponse.Step>? {
        val pools = synchronized(this) { exchanges.toList() }
        val paths = ArrayDeque(listOf(from to emptyList<PrepareMentoSwapResponse.Step>()))
        val seen = mutableSetOf(from)
        while (paths.isNotEmpty()) {
            val (token, steps) = paths.removeFirst()
            if (token == to) return steps
            for (pool in pools) {
                val next = when (token) { pool.tokenA -> pool.tokenB; pool.tokenB -> pool.tokenA; else -> continue }
                if (seen.add(next)) paths.addLast(next to steps + PrepareMentoSwapResponse.Step(
                    Address(pool.provider), Hash(pool.id), Address(token), Address(next)))
            }
        }
        return null
    }

    /** Invite references made by CreateInviteLink, by phone number. */
    val invites = LinkedHashMap<String, String>()

    private val campaigns = mutableListOf<Pair<String, Campaign>>()

    /** A campaign the campaign service shows in [country] (ISO code, as the request names it). */
    @Synchronized
    fun addCampaign(country: String, campaign: Campaign) { campaigns.add(country to campaign) }

    /** The campaign list call: field 2 of the request is the country; the answer repeats field 1, one campaign each. */
    private fun campaignList(message: ByteArray): ByteArray {
        val reader = ProtoReader(Buffer().write(message))
        val token = reader.beginMessage()
        var country: String? = null
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            if (tag == 2) country = ProtoAdapter.STRING.decode(reader) else reader.skip()
        }
        reader.endMessageAndGetUnknownFields(token)
        val out = Buffer()
        val writer = ProtoWriter(out)
        synchronized(this) { campaigns.filter { it.first == country } }.forEach { Campaign.ADAPTER.encodeWithTag(writer, 1, it.second) }
        return out.readByteArray()
    }

    @Synchronized
    private fun cashInMethod(id: String, country: String) = cashInMethods.firstOrNull { it.method.id == id && it.country == country }

    /** Offers for the amount, each provider's token amount after its fee; the most tokens rank first. */
    private fun offers(request: GetOffersRequest, method: CashInMethod): GetOffersResponse {
        val money = requireNotNull(request.amount)
        val amount = BigDecimal.valueOf(money.units).add(BigDecimal.valueOf(money.nanos.toLong(), 9))
        val token = request.tokens.first()
        val quotes = synchronized(this) { cashInQuotes.filter { it.paymentMethod == method.method.id } }
        val amounts = quotes.map { quote ->
            amount.subtract(quote.fee).multiply(quote.tokensPerUnit).max(BigDecimal.ZERO).movePointRight(quote.decimals).toBigInteger()
        }
        val order = amounts.sortedDescending()
        return GetOffersResponse(offers = quotes.mapIndexed { i, quote ->
            CashInOffer(
                provider = quote.provider,
                token = TokenWithAmount(Token(quote.decimals, quote.symbol, UChainId(chain_id = quote.chainId), token), amounts[i].toString()),
                url = "${quote.checkoutUrl}?address=${request.wallet_address?.address}&amount=${amount.stripTrailingZeros().toPlainString()}&currency=${money.currency_code}",
                ranking = Ranking(score = (quotes.size - order.indexOf(amounts[i])).toLong()),
                cashback = quote.cashback,
            )
        }, cashback_campaign = cashbackCampaign)
    }

    @Synchronized
    fun addEntry(address: String, entry: RichHistory.Entry) {
        history.getOrPut(address.lowercase()) { mutableListOf() }.add(entry)
    }

    /** A confirmed transfer: the sender sees it as sent, the recipient as received. */
    fun recordTransfer(from: String, to: String, hash: String, token: TokenWithAmount, seconds: Long, usdValue: Float) {
        val tx = RichHistory.BlockchainTransaction(hash = Hash(hash), token = token)
        val time = Timestamp(seconds = seconds)
        addEntry(from, RichHistory.Entry(id = "$hash-send", time = time, title = to, value_ = usdValue,
            send = RichHistory.Send(transaction = tx, to = Address(to))))
        addEntry(to, RichHistory.Entry(id = "$hash-receive", time = time, title = from, value_ = usdValue,
            receive = RichHistory.Receive(transaction = tx, from = Address(from))))
    }

    @Synchronized
    fun addOffChainActivity(address: String, activity: OffChainActivity, rampingDetails: RampingDetails?) {
        activities.getOrPut(address.lowercase()) { mutableListOf() }.add(activity)
        if (rampingDetails != null) details[activity.id] = rampingDetails
    }

    @Synchronized
    private fun richHistory(address: Address?): RichHistory? {
        val key = address?.address?.lowercase() ?: return null
        val entries = history[key].orEmpty().sortedByDescending { it.time?.seconds ?: 0L }
        return RichHistory(entries = entries)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        synchronized(this) { calls.add(path) }
        val body = DataInputStream(exchange.requestBody)
        // gRPC frame: compression flag, 4-byte big-endian length, message.
        val compressed = body.readUnsignedByte()
        val message = ByteArray(body.readInt()).also { body.readFully(it) }
        if (compressed != 0) return reply(exchange, 12, "compression is not supported", null)
        when (path) {
            "/history.v1.HistoryService/GetRichHistory" -> {
                val request = GetRichHistoryRequest.ADAPTER.decode(message)
                if (request.address == null) return reply(exchange, 3, "address is required", null)
                reply(exchange, 0, "", GetRichHistoryResponse.ADAPTER.encode(
                    GetRichHistoryResponse(rich_history = richHistory(request.address))))
            }
            "/history.v1.HistoryService/GetRichHistoryPublic" -> {
                val request = GetRichHistoryPublicRequest.ADAPTER.decode(message)
                if (request.address == null) return reply(exchange, 3, "address is required", null)
                reply(exchange, 0, "", GetRichHistoryPublicResponse.ADAPTER.encode(
                    GetRichHistoryPublicResponse(rich_history = richHistory(request.address))))
            }
            "/history.v1.HistoryService/GetOffChainActivities" -> {
                val request = GetOffChainActivitiesRequest.ADAPTER.decode(message)
                val key = request.address?.address?.lowercase() ?: return reply(exchange, 3, "address is required", null)
                val list = synchronized(this) { activities[key].orEmpty().sortedByDescending { it.time?.seconds ?: 0L } }
                reply(exchange, 0, "", GetOffChainActivitiesResponse.ADAPTER.encode(GetOffChainActivitiesResponse(activities = list)))
            }
            "/history.v1.HistoryService/GetRampingDetails" -> {
                val request = GetRampingDetailsRequest.ADAPTER.decode(message)
                val activity = synchronized(this) { activities.values.flatten().firstOrNull { it.id == request.id } }
                    ?: return reply(exchange, 5, "no ramping ${request.id}", null)
                reply(exchange, 0, "", GetRampingDetailsResponse.ADAPTER.encode(
                    GetRampingDetailsResponse(ramping = activity.ramping, details = synchronized(this) { details[request.id] })))
            }
            "/method_decoder.v1.MethodDecoderService/DecodeMethod" -> {
                val request = DecodeMethodRequest.ADAPTER.decode(message)
                if (request.domain in synchronized(this) { denied.toSet() }) {
                    return reply(exchange, 7, "domain ${request.domain} is not allowed", null)
                }
                reply(exchange, 0, "", DecodeMethodResponse.ADAPTER.encode(decode(request)))
            }
            "/cash_in_ramp.v1.RampCashInService/GetPaymentMethods" -> {
                val request = GetPaymentMethodsRequest.ADAPTER.decode(message)
                val methods = synchronized(this) { cashInMethods.filter { it.country == request.country && it.currency == request.currency } }
                reply(exchange, 0, "", GetPaymentMethodsResponse.ADAPTER.encode(GetPaymentMethodsResponse(methods = methods.map { it.method })))
            }
            "/cash_in_ramp.v1.RampCashInService/GetAmountInfo" -> {
                val request = GetAmountInfoRequest.ADAPTER.decode(message)
                val method = cashInMethod(request.payment_method_id, request.country)
                    ?: return reply(exchange, 5, "no payment method ${request.payment_method_id} in ${request.country}", null)
                val money = { units: Long -> Money(currency_code = request.currency, units = units) }
                reply(exchange, 0, "", GetAmountInfoResponse.ADAPTER.encode(GetAmountInfoResponse(
                    minimum_purchase_amount = money(method.minimum),
                    purchase_amount_suggestions = method.suggestions.map(money),
                    maximum_purchase_amount = method.maximum?.let(money))))
            }
            "/cash_in_ramp.v1.RampCashInService/GetOffers" -> {
                val request = GetOffersRequest.ADAPTER.decode(message)
                val method = cashInMethod(request.payment_method_id, request.country)
                    ?: return reply(exchange, 5, "no payment method ${request.payment_method_id} in ${request.country}", null)
                val units = request.amount?.units ?: return reply(exchange, 3, "amount is required", null)
                if (units < method.minimum || (method.maximum != null && units > method.maximum)) {
                    return reply(exchange, 3, "amount $units is outside ${method.minimum}..${method.maximum}", null)
                }
                if (request.tokens.isEmpty()) return reply(exchange, 3, "tokens are required", null)
                reply(exchange, 0, "", GetOffersResponse.ADAPTER.encode(offers(request, method)))
            }
            "/withdraw.v1.WithdrawService/GetPaymentMethods" -> {
                val request = WithdrawMethodsRequest.ADAPTER.decode(message)
                if (request.token == null) return reply(exchange, 3, "token is required", null)
                val methods = synchronized(this) { withdrawMethods.filter { it.country == request.country && it.currency == request.currency } }
                reply(exchange, 0, "", WithdrawMethodsResponse.ADAPTER.encode(WithdrawMethodsResponse(methods = methods.map { it.method })))
            }
            "/withdraw.v1.WithdrawService/GetAmountInfo" -> {
                val request = WithdrawAmountInfoRequest.ADAPTER.decode(message)
                val method = withdrawMethod(request.payment_method_id, request.country)
                    ?: return reply(exchange, 5, "no payment method ${request.payment_method_id} in ${request.country}", null)
                val token = request.token ?: return reply(exchange, 3, "token is required", null)
                val amount = { units: BigDecimal -> TokenWithAmount(token, units.movePointRight(token.decimals).toBigInteger().toString()) }
                reply(exchange, 0, "", WithdrawAmountInfoResponse.ADAPTER.encode(WithdrawAmountInfoResponse(
                    minimum_amount = amount(method.minimum), maximum_amount = method.maximum?.let(amount))))
            }
            "/withdraw.v1.WithdrawService/GetOffers" -> {
                val request = WithdrawOffersRequest.ADAPTER.decode(message)
                val method = withdrawMethod(request.payment_method_id, request.country)
                    ?: return reply(exchange, 5, "no payment method ${request.payment_method_id} in ${request.country}", null)
                val amount = request.amount ?: return reply(exchange, 3, "amount is required", null)
                val tokens = BigDecimal(BigInteger(amount.amount), requireNotNull(amount.token).decimals)
                if (tokens < method.minimum || (method.maximum != null && tokens > method.maximum)) {
                    return reply(exchange, 3, "amount ${tokens.toPlainString()} is outside ${method.minimum}..${method.maximum}", null)
                }
                reply(exchange, 0, "", WithdrawOffersResponse.ADAPTER.encode(withdrawOffers(request, tokens)))
            }
            "/swap.v1.SwapService/PrepareMentoSwap" -> {
                val request = PrepareMentoSwapRequest.ADAPTER.decode(message)
                val from = request.in_token_with_amount?.token?.address?.address?.lowercase() ?: return reply(exchange, 3, "in token is required", null)
                val to = request.out_token?.address?.address?.lowercase() ?: return reply(exchange, 3, "out token is required", null)
                val steps = route(from, to) ?: return reply(exchange, 5, "no route from $from to $to", null)
                reply(exchange, 0, "", PrepareMentoSwapResponse.ADAPTER.encode(PrepareMentoSwapResponse(path = steps, slippage_pct = slippage)))
            }
            "/registration.v1.RegistrationService/CreateInviteLink" -> {
                val request = CreateInviteLinkRequest.ADAPTER.decode(message)
                if (request.phone_number.isEmpty()) return reply(exchange, 3, "phone_number is required", null)
                val reference = synchronized(this) { invites.getOrPut(request.phone_number) { java.util.UUID.randomUUID().toString() } }
                reply(exchange, 0, "", CreateInviteLinkResponse.ADAPTER.encode(
                    CreateInviteLinkResponse(reference_id = reference, link = "https://go.walletapp.example/invite?referrer=$reference")))
            }
            else -> if (path.startsWith("/campaign.v1.CampaignService/") && path.endsWith("Campaigns")) reply(exchange, 0, "", campaignList(message))
                else reply(exchange, 12, "method not implemented: $path", null)
        }
    }

    /** HTTP 200 always; the outcome travels in grpc-status / grpc-message headers, as the client reads them. */
    private fun reply(exchange: HttpExchange, status: Int, message: String, encoded: ByteArray?) {
        exchange.responseHeaders.add("content-type", "application/grpc")
        exchange.responseHeaders.add("grpc-status", status.toString())
        if (message.isNotEmpty()) exchange.responseHeaders.add("grpc-message", message)
        val out = ByteArrayOutputStream()
        if (encoded != null) DataOutputStream(out).run { writeByte(0); writeInt(encoded.size); write(encoded) }
        exchange.sendResponseHeaders(200, if (out.size() == 0) -1 else out.size().toLong())
        if (out.size() > 0) exchange.responseBody.write(out.toByteArray())
    }

    /** An ERC-20 transfer (selector a9059cbb, recipient and amount words) or any other contract call. */
    private fun decode(request: DecodeMethodRequest): DecodeMethodResponse {
        val data = request.tx_data.removePrefix("0x").lowercase()
        val contract = request.contract_address?.address.orEmpty()
        if (data.startsWith("a9059cbb") && data.length == 8 + 128) {
            val recipient = "0x" + data.substring(8 + 24, 8 + 64)
            val amount = BigInteger(data.substring(8 + 64), 16)
            return DecodeMethodResponse(
                title = "Transfer",
                actions = listOf(Action(Action.Category.CATEGORY_SEND, "Send $amount", "to $recipient of token $contract")),
                positive_action = "Send",
                negative_action = "Cancel",
            )
        }
        return DecodeMethodResponse(
            title = "Contract call",
            message = contract,
            actions = listOf(Action(Action.Category.CATEGORY_UNSPECIFIED, "Call 0x${data.take(8)}", null)),
        )
    }
}
