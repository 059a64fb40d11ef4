package conversions

import app.activity2.toAmountModel
import app.fees.Network
import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.crypto.v1.Address
import com.opera.ls.rpc.crypto.v1.Token
import com.opera.ls.rpc.crypto.v1.TokenWithAmount
import com.opera.ls.rpc.crypto.v1.UChainId
import currency.Fiat
import currency.Token2
import currency.Token3
import currency.fakeAddress
import mapping.ProtoMappers

/** The gateway's form of this token on [network]: decimals, symbol, chain and contract address. */
fun Token2.toRpcToken(network: Network): Token =
    Token(decimals, symbol, UChainId(chain_id = network.chainId), Address(fakeAddress(network).toHexString()))

/** This amount as the gateway takes it: the token on [network] and the amount in minor units. */
fun Token3.toTokenWithAmount(network: Network): TokenWithAmount =
    TokenWithAmount(currency.toRpcToken(network), amount.toString())

/** A gateway token amount as the wallet's model (the token found by its contract on the chain named). */
fun TokenWithAmount.toTokenAmount(): Token3 = toAmountModel()

/** A gateway money value as a fiat amount. */
fun Money.toMoney(): Fiat = ProtoMappers.toFiatAmount(this)
