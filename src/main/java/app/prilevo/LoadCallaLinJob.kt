/*
 * Loads the link for args.id and publishes it to pendingEvents and a Loaded state, or to an Error
 * state with a missing-link message.
 */
package app.prilevo

import app.resources.Res
import app.resources.strings.cashLinkMissing
import app.text.stringRes
import events.EventArgs
import kotlinx.coroutines.flow.update

class LoadCallaLinJob(private val component: CallaLinComponent) {

    suspend fun run() = with(component) {
        val callaLin = cashLinksRepository.dao.getById(args.id)
        pendingEvents.value = callaLin

        if (callaLin != null) {
            // fetchCallaLinDetails runs inside update's lambda. If the state changes meanwhile,
            // the compare-and-set retries and the details are fetched again.
            _state.update {
                it.copy(loadState = LoadState.Loaded(fetchCallaLinDetails(callaLin)))
            }
        } else {
            _state.update {
                it.copy(
                    loadState = LoadState.Error,
                    error = EventArgs(
                        message = Res.string.cashLinkMissing.stringRes(emptyList()),
                        error = null
                    )
                )
            }
        }
    }
}
