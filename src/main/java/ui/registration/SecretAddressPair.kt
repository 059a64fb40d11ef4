/*
 * Pairs a secret with its address as one value.
 */
package ui.registration

import app.data.ByteValue
import app.fees.Address2

internal data class SecretAddressPair(
    val secret: ByteValue,
    val address: Address2
)
