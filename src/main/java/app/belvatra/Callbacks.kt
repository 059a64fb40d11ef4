/*
 * Holds navigation hooks; ConfirmLoader calls navigateToReceipt with the prepared link's id.
 */
package app.belvatra

import events.EventArgs

data class Callbacks(
    val onBack: () -> Unit,
    val navigateToLearnMore: () -> Unit,
    val navigateToReceipt: (Long) -> Unit,
    val onErrorDetailsClick: (EventArgs) -> Unit,
)
