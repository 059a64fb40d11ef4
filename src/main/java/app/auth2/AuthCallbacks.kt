/*
 * Bundles the two handlers the token component receives when it is built.
 */
package app.auth2

import events.EventArgs

data class AuthCallbacks(
    val onErrorDetailsClick: (EventArgs) -> Unit,
    val onFinished: () -> Unit,
)
