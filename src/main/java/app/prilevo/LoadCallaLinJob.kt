package app.prilevo

import app.messages.MessageHolder
import app.resources.Res
import app.resources.cash_link_not_found
import app.text.uiText
import kotlinx.coroutines.flow.update

class LoadCallaLinJob(private val component: CallaLinComponent) {

    /**
     * The link goes into pendingEvents before the state changes. A missing link sets the Error
     * state and shows the not-found message.
     */
    suspend fun run() = with(component) {
        val callaLin = cashLinksRepository.dao.getById(args.id)
        // Also set when the link is missing, which clears any earlier value to null.
        pendingEvents.value = callaLin

        if (callaLin != null) {
            _state.update {
                it.copy(load = LoadState.Loaded(fetchCallaLinDetails(callaLin)))
            }
        } else {
            _state.update {
                it.copy(
                    load = LoadState.Error,
                    message = MessageHolder(
                        content = uiText(Res.string.cash_link_not_found, emptyList()),
                        action = null
                    )
                )
            }
        }
    }
}
