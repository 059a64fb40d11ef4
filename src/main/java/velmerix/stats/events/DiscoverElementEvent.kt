/*
 * Holds the position, impression count and click count of a discover element, each nullable with
 * null as the default. The mask constructor reads bits 1, 2 and 4; seen = 5 keeps position and
 * clicks and sets impressions to null.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

@Serializable
data class DiscoverElementEvent(
    @DialogEventDescription
    @Doc("Position of the element in the section.")
    val position: Int? = null,

    @DialogEventDescription
    @Doc("Number of impressions for the element. Scrolling in and out is not taken into account.")
    val impressions: Int? = null,

    @DialogEventDescription
    @Doc("Number of clicks for an element.")
    val clicks: Int? = null
) {
    // Used when deserializing: fields whose bit is missing in [seen] stay null.
    constructor(seen: Int, position: Int?, impressions: Int?, clicks: Int?) : this(
        if ((seen and 1) == 0) null else position,
        if ((seen and 2) == 0) null else impressions,
        if ((seen and 4) == 0) null else clicks
    )
}
