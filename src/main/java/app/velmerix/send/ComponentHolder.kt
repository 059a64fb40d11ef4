package app.velmerix.send

/**
 * A configuration of the Send stack (recipient, amount, currency, confirm, status, receipt).
 * SendConfigSerializer lists its subclasses.
 */
sealed interface ComponentHolder
