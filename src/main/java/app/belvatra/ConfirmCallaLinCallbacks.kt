/*
 * Bundles back and next handlers; toString labels them Callbacks.
 */
package app.belvatra


data class ConfirmCallaLinCallbacks(
    val onBack: () -> Unit,
    val onNext: () -> Any?,
) {
    override fun toString(): String = "Callbacks(onBack=$onBack, onNext=$onNext)"
}
