package currency

import app.fees.Address2
import app.fees.Network

val DEFAULT_FIAT = Currency2.USD
val DEFAULT_TOKEN = Token2.CUSD

/**
 * Returns the contract address of this token on [net]. Tokens without a known address
 * fall back to a hard-coded one, which is only allowed on the test network.
 */
fun Token2.fakeAddress(net: Network): Address2 {
    // A zero address counts as unknown, so only a configured non-zero address skips the
    // test-network check.
    return addresses.addressFor(net).takeIf { it != Address2.ZERO } ?: run {
        require(net == Network.TEST)
        when (this) {
            Token2.USDT -> Address2.fromHex("7e7e2")
            else -> throw IllegalArgumentException("No fake address for token=$this and net=$net")
        }
    }
}
