/*
 * Holds one promotional card's optional counters and position text, each defaulting to null, and
 * is read and written by PromoCardSerializer.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable

/**
 * Example: input with only impressions and swipes yields mask 0x5 (0x1 or 0x4), so the secondary
 * constructor keeps those two and nulls the other three.
 */
@Serializable(with = PromoCardSerializer::class)
data class PromoCard(
    val impressions: Int? = null,
    val clicks: Int? = null,
    val swipes: Int? = null,
    val position: String? = null,
    val closeClicks: Int? = null
) {
    // Used when deserializing: a field whose bit is missing from seen stays null.
    constructor(
        seen: Int,
        impressions: Int?,
        clicks: Int?,
        swipes: Int?,
        position: String?,
        closeClicks: Int?
    ) : this(
        if ((seen and 0x1) == 0) null else impressions,
        if ((seen and 0x2) == 0) null else clicks,
        if ((seen and 0x4) == 0) null else swipes,
        if ((seen and 0x8) == 0) null else position,
        if ((seen and 0x10) == 0) null else closeClicks
    )

    companion object
}
