/*
 * Snapshot the token screen's flow emits: current stage plus an optional error.
 */
package app.auth2

import events.EventArgs

internal data class AuthTokenScreenState(
    val stage: StateCondition,
    val error: EventArgs?
)
