package app.deeplink

// Passes a routed link on, changed, or drops it (null).
fun interface DeeplinkFilter {
    fun filter(deeplink: DeeplinkTarget): DeeplinkTarget?
}
