/*
 * Holds one ramping step's display texts, status and optional link.
 */
package app.ramping2

data class Step(
    val time: String,
    val title: String,
    val subtitle: String,
    val status: StepUiStatus,
    val linkUrl: String?,
    val linkTitle: String?,
)
