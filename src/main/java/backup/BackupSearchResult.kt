package backup

/**
 * Whether a backup exists for the signed-in account: [BackupFound] with its e-mail, or
 * [BackupNotFound].
 */
internal sealed class BackupSearchResult

internal data object BackupNotFound : BackupSearchResult()
