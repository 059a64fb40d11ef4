/*
 * Holds seven nullable UTM campaign values: a millisecond timestamp plus referrer, name, source,
 * medium, term and content strings. It is serialized through UtmCampaignSerializer.
 */
package app.stats.schema

import annotations.Named
import kotlinx.serialization.Serializable

@Named("UTM campaign related fields.")
@Serializable
data class UtmCampaign(@Named("The UTC timestamp of when the UTM parameters were set.") val timestamp: Long?, @Named("The referrer parameter of the UTM campaign.") val referrer: String?, @Named("The utm_name of the UTM campaign.") val name: String?, @Named("The utm_source of the UTM campaign.") val source: String?, @Named("The utm_medium of the UTM campaign.") val medium: String?, @Named("The utm_term of the UTM campaign.") val term: String?, @Named("The utm_content of the UTM campaign.") val content: String?) {
    /**
     * Uses the prefix UTMCampaign, the same spelling as the serial name in UtmCampaignSerializer,
     * instead of the class name.
     */
    override fun toString(): String =
        "UTMCampaign(timestamp=$timestamp, referrer=$referrer, name=$name, source=$source, medium=$medium, term=$term, content=$content)"

public companion object {
}
}
