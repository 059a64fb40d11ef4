/*
 * Bundles the close, link-click and add-cash callbacks that RampingComponent exposes unchanged;
 * toString labels the bundle Callbacks.
 */
package app.ramping2

data class RampingCallbacks(
    val onClose: () -> Unit,
    val onLinkClick: (String, String) -> Unit,
    val onAddCashClick: () -> Unit,
) {
    override fun toString(): String =
        "Callbacks(onClose=$onClose, onLinkClick=$onLinkClick, onAddCashClick=$onAddCashClick)"
}
