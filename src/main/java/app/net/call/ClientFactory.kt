/*
 * Builds a new BackupStatus on each invocation, setting its currencyUnit first.
 */
package app.net.call

object ClientFactory : () -> BackupStatus {
    override fun invoke(): BackupStatus =
        BackupStatus().apply { currencyUnit = CurrencyUnit(2, null) }
}
