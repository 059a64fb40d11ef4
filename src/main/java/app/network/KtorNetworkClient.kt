package app.network

import app.ui.helpers.ComposeHelpers
import jb.c_2
import send.CashLinkViewModel
import send.InvalidationTracker
import yb.k_2

data class KtorNetworkClient(val httpClient: c_2) {

    companion object {
        /**
         * Builds the request, executes it with [httpClient] and calls [block] with the prepared response.
         */
        @JvmStatic
        suspend fun fetch(
            httpClient: c_2,
            request: InvalidationTracker,
            block: CashLinkViewModel
        ): Any? {
            // The request passes through buildOutgoingRequest before k_2 receives it.
            val realParams = ComposeHelpers.buildOutgoingRequest(request)

            val requester = k_2(realParams, httpClient)

            // block gets the prepareResponse result, never the raw response; fetch returns what b
            // yields.
            return requester.b { response -> block(ComposeHelpers.prepareResponse(response)) }
        }
    }
}
