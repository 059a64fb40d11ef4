/*
 * Groups a secret, its address and an auth token as one value.
 */
package ui.registration

import app.data.ByteValue
import app.fees.Address2

internal data class SecretAccountData(
    val secret: ByteValue,
    val address: Address2,
    val authToken: String
)
