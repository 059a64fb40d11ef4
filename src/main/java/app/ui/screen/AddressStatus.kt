package app.ui.screen

/** The withdraw details form's status: Invalid until both checks pass, Loading while submitting. */
enum class AddressStatus {
    Invalid,
    Loading,
    Ok,
}
