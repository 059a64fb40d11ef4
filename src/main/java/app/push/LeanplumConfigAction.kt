/*
 * Runs a SendRequestAction for the given request on the background dispatcher taken from the
 * repository's requestSender value and returns its result.
 */
package app.push

import kotlinx.coroutines.withContext

class LeanplumConfigAction(
    private val repository: PnsService,
    private val config: PnsRequest
) {
    suspend operator fun invoke() =
        repository.requestSender.value.let { pnsClientConfig ->
            withContext(pnsClientConfig.dispatchers.background()) {
                SendRequestAction(config, pnsClientConfig).invoke()
            }
        }
}
