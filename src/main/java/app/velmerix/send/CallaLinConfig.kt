package app.velmerix.send

/**
 * A configuration of the cash-link stack (amount, currency picker, confirm, how-to).
 * CallaLinConfigSerializers lists its subclasses.
 */
sealed interface CallaLinConfig
