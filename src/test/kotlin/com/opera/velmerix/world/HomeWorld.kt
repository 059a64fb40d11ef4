package com.opera.velmerix.world

import app.account.sync.Account2
import app.fees.Network
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.crypto.v1.UChainId
import com.opera.velmerix.StandIns
import currency.Token2
import gateway.GatewayStandIn
import java.math.BigInteger

/** A friend's address, the other side of the home world's transfers. */
const val FRIEND = "0x00000000000000000000000000000000000000a1"

/**
 * The Home screens' world (the start command's -Dhome): [usdc] whole USDC beside the account's cUSD, an exchange
 * between the two pockets on the gateway with the node's rates, a transfer received from and one sent to [FRIEND] in
 * the gateway's history, and a Kenyan shilling rate on the rates service.
 */
fun StandIns.homeWorld(account: Account2, usdc: Long = 20) {
    val me = account.address.toHexString()
    val (cusd, usd) = listOf(Token2.CUSD, Token2.USDC).map { it.address(Network.MAIN).toHexString() }
    node.mint(usd, me, BigInteger.TEN.pow(6) * BigInteger.valueOf(usdc))
    node.setRate(cusd, BigInteger.ONE, BigInteger.ONE)
    node.setRate(usd, BigInteger.ONE, BigInteger.TEN.pow(12))
    production.addExchange(GatewayStandIn.SwapExchange("0x00000000000000000000000000000000000000e1", "ab".repeat(32), cusd.lowercase(), usd.lowercase()))
    production.recordTransfer(FRIEND, me, "0x" + "a1".repeat(32), cusdAmount(5), 1_700_000_000L, 5f)
    production.recordTransfer(me, FRIEND, "0x" + "b2".repeat(32), cusdAmount(2), 1_700_003_600L, 2f)
    rates.setUsdRate("KES", 129.5)
}

private fun cusdAmount(units: Long) = TokenWithAmount(
    Token(18, "cUSD", UChainId(chain_id = Network.MAIN.chainId), Address(Token2.CUSD.address(Network.MAIN).toHexString())),
    (BigInteger.TEN.pow(18) * BigInteger.valueOf(units)).toString(),
)
