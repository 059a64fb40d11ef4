/*
 * A balance result holding the currency and its transaction error.
 */
package app.velmerix.send

import app.rpc.subscription.TransactionException
import currency.Currency2

data class Failed(val currency: Currency2, val e: TransactionException) : BalanceResult()
