package app.settings3

/**
 * Whether the account's cloud backup exists, as SettingsRootComponent.canSignOut finds it: Unknown until checked,
 * BackedUp when the backup file exists, NotBackedUp without account, backup account or file (or on a recoverable
 * error), Failed on any other failure.
 */
sealed interface BackupStatus {
    data object Unknown : BackupStatus
    data object NotBackedUp : BackupStatus
    data object BackedUp : BackupStatus
    data object Failed : BackupStatus
}
