/*
 * Converts a stored ramping into the UiRamping shown on screen. The provider name becomes the
 * title, the five source statuses collapse into three UI statuses, and each step gets a relative
 * time, a UI status and optional link fields. When details are null, the support reference is null
 * and the step list is empty.
 */
package app.ramping2

import app.datetime.ChainRegistry as DateUtils
import app.ramping.Ramping2 as Ramping
import app.ramping.Step as RampingStep
import kotlinx.collections.immutable.toImmutableList

internal fun mapRampingDetailsToUi(ramping: Ramping, dateUtils: DateUtils): UiRamping {
    val title = ramping.providerName
    val status = when (ramping.status) {
        // FAILED and CANCELLED collapse into one failed UI state.
        Ramping.Status.STARTED, Ramping.Status.ONGOING -> RampingUiStatus.ONGOING
        Ramping.Status.FAILED, Ramping.Status.CANCELLED -> RampingUiStatus.FAILED
        Ramping.Status.SUCCEEDED -> RampingUiStatus.DONE
    }
    val details = ramping.details
    val reference = details?.supportUrl
    // Relative times are computed against the wall clock at mapping time, so they only change when
    // the DAO emits again and this mapping reruns.
    val steps = (details?.steps ?: emptyList()).map { step ->
        val time = dateUtils.formatRelative(step.time, System.currentTimeMillis())
        val stepStatus = when (step.status) {
            RampingStep.Status.Upcoming -> StepUiStatus.UPCOMING
            RampingStep.Status.OnGoing -> StepUiStatus.ONGOING
            RampingStep.Status.Done -> StepUiStatus.DONE
            RampingStep.Status.Failed -> StepUiStatus.FAILED
        }
        val link = step.link
        Step(
            time,
            step.title,
            step.subtitle,
            stepStatus,
            link?.url?.toString(),
            link?.title,
        )
    }
    // The ramping type is passed through unchanged.
    return UiRamping(title, ramping.type, status, reference, steps.toImmutableList())
}
