package app.ramping

import app.activity2.GetHistoryServiceLambda
import app.cache.SuspendLazy
import app.rpc.EnvironmentClients
import com.opera.ls.rpc.history.v1.HistoryServiceClient

/** The gateway's history service client of the current network, made again when the network changes. */
class HistoryServiceProvider(clients: EnvironmentClients) {
    val clientSource: SuspendLazy<*, HistoryServiceClient> =
        SuspendLazy(clients::get) { client -> GetHistoryServiceLambda()(client) }
}
