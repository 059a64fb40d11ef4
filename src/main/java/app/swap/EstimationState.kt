package app.swap

/** Where the swap screen's fee estimate stands: [None] until a quote arrives, then Succeeded or Failed. */
sealed interface EstimationState

/** No estimate yet; set again each time a new quote is requested. */
data object None : EstimationState
