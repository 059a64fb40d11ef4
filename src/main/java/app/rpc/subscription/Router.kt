package app.rpc.subscription

import app.fees.Address2

/** The swap router for one-hop swaps (swapIn): the approval names it and the swap is sent to it. */
object Router {
    val address: Address2 = Address2.fromHex("000000000000000000000000000000000000a001")
}

/** The swap router for routes of several hops (swapExactTokensForTokens). */
object RouterV2 {
    val address: Address2 = Address2.fromHex("000000000000000000000000000000000000a002")
}
