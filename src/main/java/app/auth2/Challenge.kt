/*
 * A message to sign, plus the epoch-millisecond time from which start fetches a new one.
 */
package app.auth2

internal data class Challenge(
    val message: String,
    val expiresAt: Long
)
