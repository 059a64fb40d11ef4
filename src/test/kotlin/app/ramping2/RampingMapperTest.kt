/*
 * Checks how mapRampingDetailsToUi turns a server ramping record into its screen model, using a
 * fake ChainRegistry whose output shows which number was formatted and in which form. Each test
 * builds the record through ramping, changing only the status and the details. It then compares
 * the mapped status, provider, support link or step list.
 */
package app.ramping2

import app.datetime.ChainRegistry
import app.ramping.RampDetails
import app.ramping.Ramping2
import org.junit.Assert.assertEquals
import org.junit.Test

class RampingMapperTest {
    private val dates = object : ChainRegistry {
        override fun formatDateTime2(value: Long) = "at $value"
        override fun formatRelativeTime(value: Long, now: Long) = "$value ago"
    }

    /**
     * Fixed record with id r1, provider "Provider" and an off-ramp type; details default to null.
     */
    private fun ramping(status: Ramping2.Status, details: RampDetails? = null) =
        Ramping2("r1", 1L, 0L, status, Ramping2.Type.OFF_RAMP, null, null, null, "Provider", details)

    @Test
    fun serverStatusesCollapseIntoTheThreeScreenStates() {
        // Maps every Status value, so a value added to the enum changes the map and the comparison
        // below fails until its screen state is listed.
        val shown = Ramping2.Status.values().associateWith { mapRampingDetailsToUi(ramping(it), dates).status }
        assertEquals(
            mapOf(
                Ramping2.Status.STARTED to RampingUiStatus.ONGOING,
                Ramping2.Status.ONGOING to RampingUiStatus.ONGOING,
                Ramping2.Status.FAILED to RampingUiStatus.FAILED,
                Ramping2.Status.CANCELLED to RampingUiStatus.FAILED,
                Ramping2.Status.SUCCEEDED to RampingUiStatus.DONE,
            ),
            shown,
        )
    }

    @Test
    fun stepsKeepOrderStatusAndLink() {
        val details = RampDetails(
            "https://support.invalid/r1",
            listOf(
                app.ramping.Step(app.ramping.Step.Status.Done, 5L, "Paid", "Bank", null),
                app.ramping.Step(app.ramping.Step.Status.OnGoing, 7L, "Sending", "", app.ramping.Step.Link("Track", "https://t.invalid")),
            ),
        )
        val ui = mapRampingDetailsToUi(ramping(Ramping2.Status.ONGOING, details), dates)
        assertEquals("Provider", ui.providerName)
        assertEquals("https://support.invalid/r1", ui.supportUrl)
        assertEquals(
            listOf(
                Step("5 ago", "Paid", "Bank", StepUiStatus.DONE, null, null),
                Step("7 ago", "Sending", "", StepUiStatus.ONGOING, "https://t.invalid", "Track"),
            ),
            ui.steps.toList(),
        )
    }

    @Test
    fun noDetailsGivesNoSteps() {
        // With null details the mapped step list is expected to be present but empty.
        assertEquals(emptyList<Step>(), mapRampingDetailsToUi(ramping(Ramping2.Status.STARTED), dates).steps.toList())
    }
}
