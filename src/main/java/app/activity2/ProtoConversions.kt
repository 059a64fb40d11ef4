package app.activity2

import app.fees.Address2
import app.fees.HexQuantity2
import app.fees.Network
import com.opera.ls.rpc.base.v1.Timestamp
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Hash
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import currency.Token2
import currency.Token3
import java.math.BigInteger

/** Gateway (proto) values as the wallet's models, as the history parser reads them. */
fun Timestamp.toEpochMillis(): Long = seconds * 1_000L + nanos / 1_000_000

fun Address.toWalletAddress(): Address2 = Address2.fromPrefixedHex(address)

fun Hash.toHashModel(): HexQuantity2 = HexQuantity2.fromHex(value_)

/** The token is found by its contract address on the chain the gateway names; an unknown token throws. */
fun TokenWithAmount.toAmountModel(): Token3 {
    val token = requireNotNull(token)
    val network = Network.entries.first { it.chainId == requireNotNull(token.u_chain_id?.chain_id) }
    val currency = requireNotNull(Token2.findToken(requireNotNull(token.address).toWalletAddress(), network)) {
        "Unknown token ${token.symbol}"
    }
    return Token3(BigInteger(amount), currency)
}
