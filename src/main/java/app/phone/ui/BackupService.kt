package app.phone.ui

import currency.Currency2

/** What the pockets view's currency switch shows: USD, the local currency and whether the local one is shown. */
data class BackupService(
    val primary: Currency2,
    val secondary: Currency2,
    val displayLocalFiat: Boolean,
) {
    companion object {
        val EMPTY = BackupService(Currency2.USD, Currency2.USD, false)
    }
}
