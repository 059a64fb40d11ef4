/*
 * A backup state that carries the recoverable error from a save that can be retried.
 */
package backup

import app.backup.RecoverableError

internal data class BackupDisconnected(val error: RecoverableError) : BackupState
