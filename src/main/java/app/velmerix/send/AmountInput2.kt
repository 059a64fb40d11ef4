/*
 * Holds a nullable registered recipient as a ComponentHolder, encoded by AmountInputSerializer.
 */
package app.velmerix.send

import kotlinx.serialization.Serializable

@Serializable(with = AmountInputSerializer::class)
data class AmountInput2(val recipient: RegisteredRecipient?) : ComponentHolder
