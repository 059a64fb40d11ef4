package app.fees

/**
 * Nonces are tracked per address per network, and equality uses both fields.
 */
internal data class Key(
    val address: Address2,
    val net: Network,
)
