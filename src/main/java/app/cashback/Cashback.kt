/*
 * Holds a cashback campaign's title and the link to its terms.
 */
package app.cashback

data class Cashback(
  val title: String,
  val termsUrl: String,
)
