/*
 * Failed balance result: the currency plus its TransactionException, with null given to StyleBase.
 */
package app.store

import app.rpc.subscription.TransactionException
import currency.Token2

data class BalanceFailure(
  val currency: Token2,
  val e: TransactionException,
) : StyleBase(null) {

  override fun toString(): String = "Failed(currency=$currency, e=$e)"
}
