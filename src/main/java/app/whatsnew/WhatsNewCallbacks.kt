package app.whatsnew

/** What the What's new screen asks of its parent. */
interface WhatsNewCallbacks {
    fun goBack()
}
