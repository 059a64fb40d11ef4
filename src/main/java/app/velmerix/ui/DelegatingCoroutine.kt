package app.velmerix.ui

// Returns the result of the owner's feedback URL provider.
class DelegatingCoroutine(
    private val owner: DefaultRootComponent,
) {
    /**
     * Suspends until fetch returns and passes its result through unchanged.
     */
    suspend fun run(): Any? { return owner.feedbackUrlProvider.createTicket() }
}
