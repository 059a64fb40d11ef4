/*
 * Immutable pair of a phone number and backup date, both kept as strings.
 */
package app.onboarding

data class BackupData(
    val phoneNumber: String,
    val backupDate: String,
)
