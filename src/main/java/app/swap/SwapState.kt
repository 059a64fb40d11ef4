/*
 * Snapshot the swap screen renders: the two tokens, their amount texts, a progress flag and the
 * estimation outcome.
 */
package app.swap

import currency.Token2

data class State(
  val inToken: Token2,
  val inTokenAmount: String,
  val outToken: Token2,
  val outTokenAmount: String,
  val swapping: Boolean,
  val estimationState: EstimationState,
)
