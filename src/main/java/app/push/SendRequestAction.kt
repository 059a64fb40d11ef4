/*
 * Routes a request to one of two API endpoints based on its action.
 */
package app.push

import de.jensklingenberg.ktorfit.Response

class SendRequestAction(
    private val request: PnsRequest,
    private val config: PnsClientConfig,
) {
    suspend operator fun invoke(): Response<PnsResponse> {
        val params = request.params
        // Only SET_DEVICE_ATTRIBUTES goes to sendPrimary; every other action uses sendSecondary.
        // The when must stay exhaustive, so a new action needs a branch here.
        return when (request.action) {
            PnsAction.START -> config.pnsServiceApi.sendSecondary(params)
            PnsAction.SET_DEVICE_ATTRIBUTES -> config.pnsServiceApi.sendPrimary(params)
            PnsAction.STOP -> config.pnsServiceApi.sendSecondary(params)
            PnsAction.RECORD_DEVICE -> config.pnsServiceApi.sendSecondary(params)
            PnsAction.RECORD_ATTRIBUTED_PURCHASE -> config.pnsServiceApi.sendSecondary(params)
            PnsAction.RECORD_IMPRESSION -> config.pnsServiceApi.sendSecondary(params)
        }
    }
}
