package app.velmerix.send

import currency.Fiat
import kotlinx.serialization.Serializable

/**
 * Encoded by ConfirmCallaLinSerializer, which throws when amount is missing.
 */
@Serializable(with = ConfirmCallaLinSerializer::class)
internal data class ConfirmCallaLin(val amount: Fiat) : CallaLinConfig
