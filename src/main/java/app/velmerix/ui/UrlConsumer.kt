package app.velmerix.ui

import app.dispatch.DeepLink
import app.intent.UrlOpener

/** Opens the pending link and clears it from [slotState] if it is still the pending one. */
class UrlConsumer(
    val savedState: UrlOpener,
    val slotState: DefaultRootComponent,
    val consumedUrlFlow: X.W_2<DeepLink?>,
) {
    fun consume() {
        val link = consumedUrlFlow.value ?: return
        savedState.open(link.url)
        // compareAndSet leaves the pending link in place if a different one replaced it meanwhile.
        slotState.pendingUrl.compareAndSet(link, null)
    }
}
