package app.ramping

import app.fees.HexQuantity
import currency.Fiat
import currency.Token3

/**
 * A deposit (ON_RAMP) or withdrawal (OFF_RAMP) as stored in the rampings table: the row that
 * RampingRepository writes after GetRampingDetails and that the details screen observes.
 * [time] is in epoch milliseconds; [details] is null until the server has sent them.
 */
data class Ramping2(
    val id: String,
    val accountId: Long,
    val time: Long,
    val status: Status,
    val type: Type,
    val transactionHash: HexQuantity?,
    val tokenAmount: Token3?,
    val fiatAmount: Fiat?,
    val providerName: String,
    val details: RampDetails?,
) {
    // The constant names are the text stored in the status column (see RampingDao.statusFromName).
    enum class Status { STARTED, ONGOING, FAILED, CANCELLED, SUCCEEDED }

    enum class Type { ON_RAMP, OFF_RAMP }
}

/** The provider's support page and the step-by-step progress of a ramping. */
data class RampDetails(
    val supportUrl: String?,
    val steps: List<Step>,
)

/** One progress step; [time] is in epoch milliseconds. */
data class Step(
    val status: Status,
    val time: Long,
    val title: String,
    val subtitle: String,
    val link: Link?,
) {
    enum class Status { Upcoming, OnGoing, Done, Failed }

    data class Link(val title: String, val url: String)
}

// The files of this package name the same model in several ways.
typealias Ramping = Ramping2
typealias RampingStatus = Ramping2.Status
typealias RampStatus = Ramping2.Status
typealias RampingType = Ramping2.Type
typealias RampType = Ramping2.Type
typealias RampDirection = Ramping2.Type
