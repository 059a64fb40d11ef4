package app.swap

/** What a swap quote comes back with: a [SwapEstimate], or [SignMessageType] where no quote is made. */
sealed interface AuthRequiredResult

/** Off the main network no swap is quoted. */
data object SignMessageType : AuthRequiredResult
