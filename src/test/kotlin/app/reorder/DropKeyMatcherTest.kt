/*
 * Checks that DropKeyMatcher is satisfied only when the store's result holds a KeyedOffset with
 * the matcher's token. It also checks that KeyedOffset equality compares key, owner and offset.
 */
package app.reorder

import app.pages.PageStore
import currency.Token2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drop condition of a dragged item: the store's current drop item must carry the item's key. */
@RunWith(RobolectricTestRunner::class)
class DropKeyMatcherTest {

    @Test
    fun noDropItemIsNotSatisfied() {
        val store = PageStore()
        // A fresh PageStore has no drop item, so no key can match.
        assertFalse(DropKeyMatcher(store, Token2.USDC).isSatisfied())
    }

    @Test
    fun satisfiedOnlyByTheSameKey() {
        val store = PageStore()
        // Sets the store's drop item directly to a USDC key.
        store.result.value = KeyedOffset(Token2.USDC, null, 0L)
        assertTrue(DropKeyMatcher(store, Token2.USDC).isSatisfied())
        assertFalse(DropKeyMatcher(store, Token2.CUSD).isSatisfied())
    }

    @Test
    fun keyedOffsetsEqualByKeyOwnerAndOffset() {
        assertTrue(KeyedOffset(Token2.USDT, "a", 5L) == KeyedOffset(Token2.USDT, "a", 5L))
        assertFalse(KeyedOffset(Token2.USDT, "a", 5L) == KeyedOffset(Token2.USDT, "a", 6L))
        // A null owner differs from "a", so owner takes part in equality even when key and offset
        // match.
        assertFalse(KeyedOffset(Token2.USDT, "a", 5L) == KeyedOffset(Token2.USDT, null, 5L))
    }
}
