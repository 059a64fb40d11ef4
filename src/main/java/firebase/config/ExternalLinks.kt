package firebase.config

import kotlinx.coroutines.flow.StateFlow

/** The current external-link rules: URLs with one of the list's schemes or hosts open outside the web view. */
class ExternalLinksSetting(val state: StateFlow<DaimoWhitelist>)
