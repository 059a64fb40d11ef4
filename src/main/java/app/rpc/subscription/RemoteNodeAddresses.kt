package app.rpc.subscription

import app.fees.Address2

/** Addresses the wallet trusts on chain. */
object RemoteNodeAddresses {
    /** The issuer whose phone-number attestations the wallet accepts (the registration service's account). */
    val contractAddress: Address2 = Address2.fromHex("0000000000000000000000000000000000a77e57")
}
