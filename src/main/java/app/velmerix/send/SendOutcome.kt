package app.velmerix.send

/** The outcome of sending a payment. */
sealed interface SendOutcome
