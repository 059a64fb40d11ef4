package ui.registration

/**
 * A child of the phone-number stack (enter number, pick country code, verify code), holding the
 * component that drives it.
 */
internal sealed interface PermissionRequester {
    val component: Any
}
