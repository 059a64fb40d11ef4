package app.slot

import restore.CreatedState

/**
 * Represents child slot content.
 */
data class ChildSlot(val child: CreatedState?)
