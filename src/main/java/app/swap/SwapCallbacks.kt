/*
 * Actions the swap screen calls to close itself or open a link.
 */
package app.swap

data class Callbacks(val onDismiss: () -> Unit, val onClickLink: (link: String) -> Unit)
