package app.ramping2

import app.ramping.RampType
import kotlinx.collections.immutable.ImmutableList as ComposeCallbacks

/**
 * Ramping provider information.
 * @property providerName the name of the provider
 * @property type the type of ramping
 * @property status the status of the ramping
 * @property supportUrl the url to the support page, if any
 * @property steps the steps to complete the ramping
 */
data class UiRamping(
    val providerName: String,
    val type: RampType,
    val status: RampingUiStatus,
    val supportUrl: String?,
    val steps: ComposeCallbacks<Step>,
)
