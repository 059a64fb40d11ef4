package app.velmerix.phrase

/** How the phrase flow is left: the stack that opened it closes it (app.onboarding.CompletionListener). */
fun interface RemoteSource {
    fun clear()
}
