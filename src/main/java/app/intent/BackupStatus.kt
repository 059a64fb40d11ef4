package app.intent

/** Opens links outside the app; [UrlOpener] is the one the app uses. */
interface BackupStatus {
    fun open(url: String): CurrencyUnit
}
