package app.velmerix.send

/**
 * A configuration of the cash-link stack (amount, currency picker, confirm, how-to).
 * CallaLinConfigSerializers lists its subclasses.
 */
sealed interface CallaLinConfig {
    /** The amount step's config, the stack's first screen (a plain object, as ConfigProvider's kinds built it). */
    @kotlinx.serialization.Serializable
    data object AmountInput : CallaLinConfig
}
