package app.cashback

import app.session.SessionController

/**
 * Suspends until [SessionController.runSession] completes.
 */
suspend fun SessionController.refreshContinuation() {
    // Any exception from runSession propagates unchanged to the caller.
    runSession()
}
