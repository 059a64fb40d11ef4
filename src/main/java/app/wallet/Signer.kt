package app.wallet

import app.coroutines.DispatcherProvider

/** The dispatchers message signing runs on. */
class Signer(val dispatcherProvider: DispatcherProvider)
