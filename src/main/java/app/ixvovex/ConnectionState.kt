package app.ixvovex

/**
 * State of the QR screen (RegistrationComponent.state): the `tel:` code ([Ok]), a registration pending on the
 * queue ([Estimating] with its finish time, or [NoEstimate]), the number registered to another address
 * ([Disconnected]) or a failed registration ([NoOp]).
 */
sealed interface ConnectionState

/** Before the account is read. */
data object InitialRegistrationState : ConnectionState

/** The registration is pending and the queue expects it done at [time] (epoch millis). */
data class Estimating(val time: Long) : ConnectionState

/** The registration is pending without a finish time. */
data object NoEstimate : ConnectionState

/** The registration failed (or was rejected): the screen offers to retry. */
data object NoOp : ConnectionState
