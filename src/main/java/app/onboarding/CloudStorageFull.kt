/*
 * Swap component entry that carries the BackupComponent for a full cloud storage state.
 */
package app.onboarding

import ui.registration.BackupComponent

internal data class CloudStorageFull(val component: BackupComponent) : SwapComponentCallbacks
