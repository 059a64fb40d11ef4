// Stands in for the blockchain JSON-RPC node (plain account state on 127.0.0.1, no contract execution); decodes raw transactions with web3j rlp/crypto and serves JSON-RPC over HTTP/1.1 and, on the same port, over a WebSocket.
package node

import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import kotlin.concurrent.thread
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.rlp.RlpDecoder
import org.web3j.rlp.RlpEncoder
import org.web3j.rlp.RlpList
import org.web3j.rlp.RlpString
import org.web3j.rlp.RlpType

/**
 * A JSON-RPC node for one chain. It keeps token balances, nonces, oracle rates, attestations and
 * receipts; a token contract is only an address in [balances], and the calls the app makes on it
 * (balanceOf, transfer, medianRate, lookupAttestations) and on a swap router (swapIn,
 * swapExactTokensForTokens) are answered from that state.
 */
class LocalNode(val chainId: Long) {
    /** token address -> (account -> balance), addresses in lower-case hex with 0x. */
    val balances = HashMap<String, HashMap<String, BigInteger>>()
    private val nonces = HashMap<String, BigInteger>()
    /** token -> (numerator, denominator) of the sorted-oracles median rate. */
    private val rates = HashMap<String, Pair<BigInteger, BigInteger>>()
    /** identifier (bytes32 hex) -> attestations (issuer, account, issuedOn, publishedOn). */
    private val attestations = HashMap<String, MutableList<List<Any>>>()
    private val receipts = HashMap<String, JsonObject>()
    var baseFee: BigInteger = BigInteger.valueOf(5_000_000_000L)
    var priorityFee: BigInteger = BigInteger.valueOf(1_000_000_000L)
    private var blockNumber = 1L
    private var server: ServerSocket? = null
    private var subscriptions = 0L
    private val liveSubscriptions = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    /** The node's URL; valid after [start]. Its WebSocket is the same address under ws://. */
    lateinit var url: String
        private set

    fun start(): LocalNode {
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        server = socket
        thread(isDaemon = true, name = "local-node") {
            while (!socket.isClosed) {
                val connection = try { socket.accept() } catch (e: IOException) { break }
                thread(isDaemon = true) { serve(connection) }
            }
        }
        url = "http://127.0.0.1:${socket.localPort}/"
        return this
    }

    fun stop() {
        server?.close()
    }

    @Synchronized
    fun mint(token: String, account: String, amount: BigInteger) {
        val holders = balances.getOrPut(token.lowercase()) { HashMap() }
        holders[account.lowercase()] = (holders[account.lowercase()] ?: BigInteger.ZERO) + amount
    }

    @Synchronized
    fun setRate(token: String, numerator: BigInteger, denominator: BigInteger) {
        rates[token.lowercase()] = numerator to denominator
    }

    @Synchronized
    fun attest(identifier: String, issuer: String, account: String, publishedOn: Long) {
        attestations.getOrPut(identifier.lowercase().removePrefix("0x")) { mutableListOf() } +=
            listOf(issuer.lowercase(), account.lowercase(), publishedOn)
    }

    @Synchronized
    fun balanceOf(token: String, account: String): BigInteger =
        balances[token.lowercase()]?.get(account.lowercase()) ?: BigInteger.ZERO

    /** One connection: JSON-RPC posts over HTTP/1.1 (kept alive), or after a WebSocket upgrade one request a text frame. */
    private fun serve(connection: Socket): Unit = connection.use {
        val input = DataInputStream(connection.getInputStream().buffered())
        val output = connection.getOutputStream()
        while (true) {
            val head = generateSequence { line(input) }.takeWhile { it.isNotEmpty() }.toList().ifEmpty { return }
            val headers = head.drop(1).associate { it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim() }
            val key = headers["sec-websocket-key"]
            if (key != null) {
                val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + WEBSOCKET_GUID).encodeToByteArray()))
                output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".encodeToByteArray())
                output.flush()
                while (true) frame(output, reply(textFrame(input, output) ?: return, socket = true).encodeToByteArray(), TEXT)
            }
            val body = ByteArray(headers["content-length"]?.toInt() ?: 0).also { input.readFully(it) }
            val bytes = reply(body.decodeToString(), socket = false).encodeToByteArray()
            output.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\n\r\n".encodeToByteArray() + bytes)
            output.flush()
        }
    }

    private fun line(input: InputStream): String? {
        val bytes = java.io.ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return null
            if (b == '\n'.code) return bytes.toString(Charsets.ISO_8859_1).removeSuffix("\r")
            bytes.write(b)
        }
    }

    /** The next text frame's payload, unmasked; null once the client closes. Pings are answered. */
    private fun textFrame(input: DataInputStream, output: OutputStream): String? {
        while (true) {
            val first = input.read()
            if (first < 0) return null
            val second = input.readUnsignedByte()
            val length = when (val size = second and 0x7f) {
                126 -> input.readUnsignedShort().toLong()
                127 -> input.readLong()
                else -> size.toLong()
            }
            val mask = if (second and 0x80 != 0) ByteArray(4).also { input.readFully(it) } else null
            val payload = ByteArray(length.toInt()).also { input.readFully(it) }
            mask?.let { payload.indices.forEach { i -> payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte() } }
            when (first and 0x0f) {
                TEXT -> return payload.decodeToString()
                CLOSE -> return null
                PING -> frame(output, payload, PONG)
            }
        }
    }

    private fun frame(output: OutputStream, payload: ByteArray, opcode: Int) {
        val size = payload.size
        val header = when {
            size < 126 -> byteArrayOf((0x80 or opcode).toByte(), size.toByte())
            size < 65536 -> byteArrayOf((0x80 or opcode).toByte(), 126, (size shr 8).toByte(), size.toByte())
            else -> byteArrayOf((0x80 or opcode).toByte(), 127) + java.nio.ByteBuffer.allocate(8).putLong(size.toLong()).array()
        }
        output.write(header + payload)
        output.flush()
    }

    private fun reply(body: String, socket: Boolean): String {
        // Reads one JSON object per request, so a batch (a JSON array) is not answered as a node
        // would answer it.
        val request = kotlinx.serialization.json.Json.parseToJsonElement(body).jsonObject
        return buildJsonObject {
            put("jsonrpc", "2.0")
            put("id", request["id"] ?: JsonPrimitive(1))
            try {
                put("result", synchronized(this@LocalNode) { answer(request, socket) })
            } catch (e: RpcError) {
                put("error", buildJsonObject {
                    put("code", e.code)
                    put("message", e.message)
                })
            }
        }.toString()
    }

    private class RpcError(val code: Int, override val message: String) : Exception(message)

    private fun answer(request: JsonObject, socket: Boolean): JsonElement {
        val params = request["params"]?.jsonArray ?: JsonArray(emptyList())
        return when (val method = request["method"]?.jsonPrimitive?.content) {
            "eth_chainId" -> quantity(BigInteger.valueOf(chainId))
            "eth_blockNumber" -> quantity(BigInteger.valueOf(blockNumber))
            "eth_gasPrice" -> quantity(baseFee + priorityFee)
            "eth_maxPriorityFeePerGas" -> quantity(priorityFee)
            "eth_getBlockByNumber" -> buildJsonObject {
                // Holds only the number and base fee and ignores the block asked for; a node
                // returns the whole block (hash, timestamp, transactions and more).
                put("number", quantity(BigInteger.valueOf(blockNumber)))
                put("baseFeePerGas", quantity(baseFee))
            }
            "eth_getTransactionCount" -> quantity(nonceOf(params[0].jsonPrimitive.content))
            "eth_call" -> {
                val call = params[0].jsonObject
                JsonPrimitive(call(call["to"]!!.jsonPrimitive.content.lowercase(), callData(call)))
            }
            "eth_estimateGas" -> {
                val call = params[0].jsonObject
                val from = call["from"]?.jsonPrimitive?.content?.lowercase() ?: ZERO_ADDRESS
                val to = call["to"]?.jsonPrimitive?.content?.lowercase()
                val data = callData(call)
                // A transfer that the sender's balance can't cover reverts, as estimation does on a chain.
                transferOf(to, data)?.let { (_, amount) ->
                    if (balanceOf(to!!, from) < amount) throw RpcError(3, "execution reverted: transfer amount exceeds balance")
                }
                swapOf(data)?.let { (sold, _) ->
                    if (balanceOf(sold.first, from) < sold.second) throw RpcError(3, "execution reverted: swap amount exceeds balance")
                }
                quantity(gasOf(to, data))
            }
            "eth_sendRawTransaction" -> JsonPrimitive(apply(hex(params[0].jsonPrimitive.content)))
            "eth_getTransactionReceipt" -> receipts[params[0].jsonPrimitive.content.lowercase()] ?: JsonNull
            // Subscriptions live on a socket, as on a node.
            "eth_subscribe", "eth_unsubscribe" -> when {
                !socket -> throw RpcError(-32601, "notifications not supported")
                // Hands out an id, but no notification is ever pushed on the socket, whatever the
                // subscription type; a node streams events for it.
                method == "eth_subscribe" -> quantity(BigInteger.valueOf(++subscriptions)).also { liveSubscriptions += it.content }
                else -> JsonPrimitive(liveSubscriptions.remove(params[0].jsonPrimitive.content))
            }
            else -> throw RpcError(-32601, "the method $method does not exist/is not available")
        }
    }

    private fun nonceOf(account: String) = nonces[account.lowercase()] ?: BigInteger.ZERO

    /** Intrinsic gas of the call data, plus a flat cost for a token transfer's two balance writes. */
    private fun gasOf(to: String?, data: ByteArray): BigInteger {
        var gas = 21_000L + data.sumOf { if (it.toInt() == 0) 4L else 16L }
        // Real execution charges what the contract's code actually uses; this adds a flat 10,000
        // for any recognised transfer. A swap gets no extra cost.
        if (transferOf(to, data) != null) gas += 2 * 5_000L
        return BigInteger.valueOf(gas)
    }

    /** (recipient, amount) when [data] is transfer(address,uint256) sent to a token this node holds. */
    private fun transferOf(to: String?, data: ByteArray): Pair<String, BigInteger>? {
        if (to == null || to !in balances || data.size != 68 || !data.copyOfRange(0, 4).contentEquals(TRANSFER)) return null
        return address(data, 4) to word(data, 36)
    }

    /**
     * ((tokenIn, amountIn), (tokenOut, amountOutMin)) when [data] is swapIn or swapExactTokensForTokens (the first
     * hop's tokenIn, the last hop's tokenOut); no pool runs, so the swap pays amountOutMin.
     */
    private fun swapOf(data: ByteArray): Pair<Pair<String, BigInteger>, Pair<String, BigInteger>>? {
        if (data.size < 4) return null
        val selector = data.copyOfRange(0, 4)
        return when {
            selector.contentEquals(SWAP_IN) -> (address(data, 68) to word(data, 132)) to (address(data, 100) to word(data, 164))
            selector.contentEquals(SWAP_EXACT_TOKENS_FOR_TOKENS) -> {
                val hops = 4 + word(data, 68).toInt()
                val last = hops + 32 + 128 * (word(data, hops).toInt() - 1)
                (address(data, hops + 32 + 64) to word(data, 4)) to (address(data, last + 96) to word(data, 36))
            }
            else -> null
        }
    }

    private fun call(to: String, data: ByteArray): String {
        if (data.size < 4) return "0x"
        val selector = data.copyOfRange(0, 4)
        return when {
            selector.contentEquals(BALANCE_OF) && to in balances -> "0x" + uint(balanceOf(to, address(data, 4)))
            selector.contentEquals(MEDIAN_RATE) -> {
                val (num, denom) = rates[address(data, 4)] ?: (BigInteger.ZERO to BigInteger.ZERO)
                "0x" + uint(num) + uint(denom)
            }
            selector.contentEquals(LOOKUP_ATTESTATIONS) -> "0x" + lookup(data)
            else -> "0x"
        }
    }

    /**
     * lookupAttestations(bytes32 identifier, address[] trustedIssuers) returns
     * (uint256[] countsPerIssuer, address[] accounts, address[] signers, uint64[] issuedOns, uint64[] publishedOns).
     */
    private fun lookup(data: ByteArray): String {
        val identifier = data.copyOfRange(4, 36).toHex()
        val issuersAt = 4 + word(data, 36).toInt()
        val issuers = (0 until word(data, issuersAt).toInt()).map { address(data, issuersAt + 32 + 32 * it) }
        val found = attestations[identifier].orEmpty()
        val matched = issuers.flatMap { issuer -> found.filter { it[0] == issuer } }
        val arrays = listOf(
            issuers.map { issuer -> BigInteger.valueOf(found.count { it[0] == issuer }.toLong()) },
            matched.map { BigInteger(1, hex(it[1] as String)) },
            matched.map { BigInteger(1, hex(it[0] as String)) },
            matched.map { BigInteger.valueOf(it[2] as Long) },
            matched.map { BigInteger.valueOf(it[2] as Long) },
        )
        val head = StringBuilder()
        val tail = StringBuilder()
        for (array in arrays) {
            head.append(uint(BigInteger.valueOf(32L * arrays.size + tail.length / 2)))
            tail.append(uint(BigInteger.valueOf(array.size.toLong())))
            array.forEach { tail.append(uint(it)) }
        }
        return head.toString() + tail
    }

    /**
     * Decodes a signed typed transaction (type byte, then the RLP list chainId, nonce,
     * maxPriorityFeePerGas, maxFeePerGas, gas, to, value, data, accessList, feeCurrency, v, r, s),
     * recovers its sender, applies a token transfer or a swap to the balances and stores the receipt.
     */
    private fun apply(raw: ByteArray): String {
        val type = raw[0].toInt() and 0xff
        // A node accepts legacy transactions; this one only takes typed ones, whose first byte is
        // below 0x80.
        if (type >= 0x80) throw RpcError(-32000, "legacy transactions are not supported")
        val fields = (RlpDecoder.decode(raw.copyOfRange(1, raw.size)).values[0] as RlpList).values
        if (fields.size < 13) throw RpcError(-32000, "rlp: too few elements for a typed transaction")
        fun int(i: Int) = (fields[i] as RlpString).asPositiveBigInteger()
        fun bytes(i: Int) = (fields[i] as RlpString).bytes
        if (int(0).toLong() != chainId) throw RpcError(-32000, "invalid chain id")
        val unsigned = byteArrayOf(type.toByte()) + RlpEncoder.encode(RlpList(fields.subList(0, fields.size - 3)))
        val signature = Sign.SignatureData(
            (27 + int(fields.size - 3).toInt()).toByte(),
            bytes(fields.size - 2).padStart(),
            bytes(fields.size - 1).padStart(),
        )
        val from = "0x" + Keys.getAddress(Sign.signedMessageToKey(unsigned, signature))
        val nonce = int(1)
        val expected = nonceOf(from)
        if (nonce < expected) throw RpcError(-32000, "nonce too low: next nonce $expected, tx nonce $nonce")
        // A node holds a transaction with a future nonce in its queue until the gap fills; this
        // one refuses it.
        if (nonce > expected) throw RpcError(-32000, "nonce too high: next nonce $expected, tx nonce $nonce")
        val to = bytes(5).takeIf { it.isNotEmpty() }?.let { "0x" + it.toHex() }
        val data = bytes(7)
        val gasLimit = int(4)
        val gasUsed = gasOf(to, data)
        if (gasLimit < gasUsed) throw RpcError(-32000, "intrinsic gas too low: have $gasLimit, want $gasUsed")
        val hash = "0x" + Hash.sha3(raw).toHex()
        if (hash in receipts) throw RpcError(-32000, "already known transaction")
        // No fee is taken from the sender, in the native coin or the fee currency. The value field
        // is never read, so no native coin moves.
        nonces[from] = nonce + BigInteger.ONE
        // A transfer or swap the balance can't cover is mined as reverted (status 0), as a chain does.
        var status = 1
        transferOf(to, data)?.let { (recipient, amount) ->
            if (balanceOf(to!!, from) < amount) {
                status = 0
            } else {
                mint(to, from, amount.negate())
                mint(to, recipient, amount)
            }
        }
        swapOf(data)?.let { (sold, bought) ->
            if (balanceOf(sold.first, from) < sold.second) {
                status = 0
            } else {
                mint(sold.first, from, sold.second.negate())
                // No pool runs, so the buyer always gets exactly amountOutMin and no token is
                // taken from any pool; a router pays out what the pool gives, which is at least
                // that.
                mint(bought.first, from, bought.second)
            }
        }
        blockNumber++
        receipts[hash] = buildJsonObject {
            // The receipt has no logs, logsBloom, blockHash, transactionIndex or
            // cumulativeGasUsed, all of which a node's receipt carries.
            put("transactionHash", hash)
            put("blockNumber", quantity(BigInteger.valueOf(blockNumber)))
            put("from", from)
            put("to", to)
            put("status", quantity(BigInteger.valueOf(status.toLong())))
            put("gasUsed", quantity(gasUsed))
            // A node uses the lesser of maxFeePerGas and baseFee plus the transaction's own
            // maxPriorityFeePerGas; this uses the node's priorityFee and ignores the
            // transaction's.
            put("effectiveGasPrice", quantity((baseFee + priorityFee).min(int(3))))
            put("type", quantity(BigInteger.valueOf(type.toLong())))
            if (type == CIP64) put("feeCurrency", "0x" + bytes(9).toHex())
        }
        return hash
    }

    private companion object {
        const val CIP64 = 0x7b
        const val WEBSOCKET_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
        const val TEXT = 0x1
        const val CLOSE = 0x8
        const val PING = 0x9
        const val PONG = 0xA
        const val ZERO_ADDRESS = "0x0000000000000000000000000000000000000000"
        val BALANCE_OF = selector("balanceOf(address)")
        val TRANSFER = selector("transfer(address,uint256)")
        val MEDIAN_RATE = selector("medianRate(address)")
        val LOOKUP_ATTESTATIONS = selector("lookupAttestations(bytes32,address[])")
        val SWAP_IN = selector("swapIn(address,bytes32,address,address,uint256,uint256)")
        val SWAP_EXACT_TOKENS_FOR_TOKENS = selector("swapExactTokensForTokens(uint256,uint256,(address,bytes32,address,address)[])")

        fun selector(signature: String) = Hash.sha3(signature.encodeToByteArray()).copyOfRange(0, 4)
        fun quantity(value: BigInteger) = JsonPrimitive("0x" + value.toString(16))
        fun uint(value: BigInteger) = value.toString(16).padStart(64, '0')
        fun word(data: ByteArray, at: Int) = BigInteger(1, data.copyOfRange(at, at + 32))
        fun address(data: ByteArray, at: Int) = "0x" + data.copyOfRange(at + 12, at + 32).toHex()
        fun hex(text: String): ByteArray = text.removePrefix("0x").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        fun ByteArray.toHex() = joinToString("") { "%02x".format(it) }
        fun ByteArray.padStart() = ByteArray(maxOf(0, 32 - size)) + this
        fun callData(call: JsonObject): ByteArray =
            hex((call["data"] ?: call["input"])?.jsonPrimitive?.content ?: "0x")
    }
}
