/*
 * Delegates ComponentContext to the wrapped context, forwards goBack to callbacks and exposes the
 * use case the update coroutine reads.
 */
package app.whatsnew

import com.arkivanov.decompose.ComponentContext

class WhatsNewComponent(
    @JvmField val componentContext: ComponentContext,
    @JvmField val callbacks: WhatsNewCallbacks,
    @JvmField val updateWhatsNewVersionUseCase: UpdateWhatsNewVersionUseCase,
) : ComponentContext by componentContext,
    WhatsNewCallbacks {
    override fun goBack() {
        callbacks.goBack()
    }
}
