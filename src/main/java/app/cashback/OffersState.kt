/*
 * Sealed interface with no members; in this package, Full and Partial implement it.
 */
package app.cashback

sealed interface OffersState {

}
