package app.whatsnew

/**
 * Context members are delegated to componentContext, and goBack is forwarded unchanged to
 * callbacks.
 */
class WhatsNewComponent(
    @JvmField val componentContext: n3.d_2,
    @JvmField val callbacks: WhatsNewCallbacks,
    @JvmField val updateWhatsNewVersionUseCase: UpdateWhatsNewVersionUseCase,
) : n3.d_2 by componentContext,
    WhatsNewCallbacks {
    override fun goBack() {
        callbacks.goBack()
    }
}
