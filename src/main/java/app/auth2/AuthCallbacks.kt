package app.auth2

import app.velmerix.ui.ScreenAction
import app.onboarding.ReferenceInvoker

/**
 * Host-supplied actions for the auth token screen: error details and finishing.
 */
data class AuthCallbacks(
    val onErrorDetailsClick: ReferenceInvoker,
    val onFinished: ScreenAction,
)
