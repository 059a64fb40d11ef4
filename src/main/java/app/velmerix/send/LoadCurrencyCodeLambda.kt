/*
 * Looks up the payload's currency code through the contact DAO, returning null with no query when
 * the payload has no code.
 */
package app.velmerix.send

suspend fun loadCurrencyCode(
    component: ConfirmPaymentComponent
): Currency? {
    val transactionContext = component.transactionContext
    val currency = transactionContext.payload.currencyCode ?: return null
    val contactDao = component.contactDao
    return contactDao.runQuery {
        getCurrencyByCode(currency)
    }
}
