package app.ramping2

import app.datetime.DateUtils
import app.ramping.Ramping
import app.ramping.RampingStep
import kotlinx.collections.immutable.toImmutableList

internal fun mapRampingDetailsToUi(ramping: Ramping, dateUtils: DateUtils): UiRamping {
    val title = ramping.title
    val status = when (ramping.status) {
        // FAILED and EXPIRED collapse into one failed UI state.
        Ramping.Status.PENDING, Ramping.Status.PROCESSING -> RampingUiStatus.ONGOING
        Ramping.Status.FAILED, Ramping.Status.EXPIRED -> RampingUiStatus.FAILED
        Ramping.Status.COMPLETE -> RampingUiStatus.DONE
    }
    val details = ramping.details
    val reference = details?.reference.toString()
    // With no details the step list is empty.
    val steps = (details?.steps ?: emptyList()).map { step ->
        val time = dateUtils.formatRelative(step.timestamp, System.currentTimeMillis())
        val stepStatus = when (step.status) {
            RampingStep.Status.PENDING -> StepUiStatus.UPCOMING
            RampingStep.Status.IN_PROGRESS -> StepUiStatus.ONGOING
            RampingStep.Status.COMPLETED -> StepUiStatus.DONE
            RampingStep.Status.FAILED -> StepUiStatus.FAILED
        }
        val link = step.link
        UiRampingStep(
            time,
            step.title,
            step.description,
            stepStatus,
            link?.url?.toString(),
            link?.text,
        )
    }
    return UiRamping(title, ramping.amount, status, reference, steps.toImmutableList())
}
