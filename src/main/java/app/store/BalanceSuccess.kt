/*
 * Successful balance result, giving its Token3 to StyleBase as well.
 */
package app.store

import currency.Token3

data class BalanceSuccess(
  val balance: Token3,
) : StyleBase(balance) {

  override fun toString(): String = "Success(balance=$balance)"
}
