package app.home

/**
 * Holds one snapshot of main-screen values. hasAccount is nullable, so it can be true, false or
 * null.
 */
internal data class MainScreenState(
    val hasAccount: Boolean?,
    val phoneNumber: String,
    val registrationDate: String,
    val showRegistrationDisconnected: Boolean,
    val showStealthOnboarding: Boolean,
    val activeTab: HomeTab,
) {
}
