/*
 * Bundles a single onDismiss callback as a plain function value.
 */
package app.prilevo

data class Callbacks(
    val onDismiss: () -> Unit
)
