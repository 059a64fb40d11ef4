package app.velmerix.send

import app.fees.HexQuantity2
import events.EventArgs

/**
 * Bundles the screen's four outward actions so they travel as one value.
 */
data class ConfirmPaymentCallbacks(
    val onBack: () -> Unit,
    val onLearnMoreClick: () -> Unit,
    val onErrorDetailsClick: (EventArgs) -> Unit,
    val onSent: (HexQuantity2) -> Unit,
)
