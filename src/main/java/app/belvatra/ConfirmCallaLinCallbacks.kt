package app.belvatra

import app.composition.SwitchingTask
import app.home.ActionInvoker

data class ConfirmCallaLinCallbacks(
    val onBack: ActionInvoker,
    val onNext: SwitchingTask,
) {
    /**
     * Prints the class as "Callbacks" and lists only its two fields.
     */
    override fun toString(): String = "Callbacks(onBack=$onBack, onNext=$onNext)"
}
