package backup

/**
 * State of the backup screen's load: idle until collected, then loading, and on failure
 * [BackupFailed] or [BackupDisconnected].
 */
internal sealed interface BackupState

internal data object BackupIdle : BackupState

internal data object BackupLoading : BackupState
