package lottie.events

import app.fees.Network
import kotlinx.coroutines.flow.Flow

/** The network the wallet is on now, as a flow that emits each change; callers read it by several names. */
class NetProvider(val network: Flow<Network>) {
    val networkFlow: Flow<Network> get() = network

    val networks: Flow<Network> get() = network

    val net: Flow<Network> get() = network

    val flow: Flow<Network> get() = network
}
