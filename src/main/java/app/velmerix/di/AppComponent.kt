/*
 * Holds the supplied LazyAppAdapter as app and implements RedeemState.
 */
package app.velmerix.di

class AppComponent(
  val app: LazyAppAdapter
) : RedeemState
