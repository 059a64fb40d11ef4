package app.wallet

import app.coroutines.DispatcherProvider

/**
 * Keeps a DispatcherProvider as its only state.
 */
class MessageSigner(
    private val dispatchers: DispatcherProvider
)
