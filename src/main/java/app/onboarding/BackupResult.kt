package app.onboarding

/**
 * Result of restoring a backup during onboarding: [RecoverableError] or [UnrecoverableError].
 */
sealed interface BackupResult
