package app.fees

import java.math.BigInteger

/**
 * Base fee and maximum priority fee, as fetched by [fetchFees].
 */
data class Fees(
    val base: BigInteger,
    val maxPriority: BigInteger
)
