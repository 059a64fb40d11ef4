package app.velmerix.send

/** A child of the cash-link stack: one step's component. */
sealed interface SendScreenAction
