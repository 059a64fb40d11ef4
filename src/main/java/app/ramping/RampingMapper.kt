/*
 * Converts one gateway RampingDetails message into RampDetails, keeping the steps in their given
 * order.
 */
package app.ramping

import com.opera.ls.rpc.history.v1.RampingDetails

/** The gateway's ramping details as the stored model: an empty support url is none, step times in epoch milliseconds. */
object RampingMapper {
    /**
     * A step's time is seconds×1000 plus nanos/1,000,000, so 5 s and 250,000,000 ns give 5250 ms,
     * and a missing time gives 0. A link is kept only when both its title and url are present.
     */
    fun toDetails(details: RampingDetails): RampDetails =
        RampDetails(
            details.support_url.takeIf { it.isNotEmpty() },
            details.steps.map { step ->
                Step(
                    when (step.status) {
                        // One unspecified step status makes the whole mapping throw.
                        RampingDetails.Step.Status.STATUS_UNSPECIFIED -> throw IllegalArgumentException("Unspecified step 'status'")
                        RampingDetails.Step.Status.STATUS_UPCOMING -> Step.Status.Upcoming
                        RampingDetails.Step.Status.STATUS_ONGOING -> Step.Status.OnGoing
                        RampingDetails.Step.Status.STATUS_DONE -> Step.Status.Done
                        RampingDetails.Step.Status.STATUS_FAILED -> Step.Status.Failed
                    },
                    step.time?.let { it.seconds * 1000L + it.nanos / 1_000_000 } ?: 0L,
                    step.title,
                    step.subtitle,
                    if (step.link_title != null && step.link_url != null) Step.Link(step.link_title, step.link_url) else null,
                )
            },
        )
}
