package firebase.config

import kotlinx.coroutines.flow.StateFlow

/** Link rules: URLs with one of these schemes or hosts open outside the web view. */
data class ExternalLinks(val schemes: Set<String> = emptySet(), val hosts: Set<String> = emptySet())

/** The current external-link rules. */
class ExternalLinksSetting(val state: StateFlow<ExternalLinks>)
