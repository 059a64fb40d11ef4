/*
 * Satisfied only when the store's current result is a KeyedOffset whose key equals the given key.
 */
package app.reorder

import app.pages.PageStore
import currency.Token2

class DropKeyMatcher(
  val state: PageStore,
  val key: Token2
) : DropCondition {
  override fun isSatisfied(): Boolean {
    val item = state.result.value as KeyedOffset?
    return item?.key == key
  }
}
