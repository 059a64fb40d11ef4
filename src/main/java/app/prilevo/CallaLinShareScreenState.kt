/*
 * Holds the share screen's load state, revert state, dialog flag and optional error.
 */
package app.prilevo

import events.EventArgs

data class CallaLinShareScreenState(
    val loadState: LoadState,
    val revertState: RevertState,
    val showRevertDialog: Boolean,
    val error: EventArgs?
)
