package app.deeplink

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts any subset of keys and leaves missing ones
 * null.
 */
@Serializable
data class UtmData(
    val referrer: String? = null,
    val campaign: String? = null,
    val content: String? = null,
    val source: String? = null,
    val term: String? = null,
    val medium: String? = null,
    val timestamp: Long? = null,
) {
    // True when none of the text fields is set; the timestamp is not considered
    fun isEmpty() = referrer.isNullOrEmpty() &&
            campaign.isNullOrEmpty() &&
            content.isNullOrEmpty() &&
            source.isNullOrEmpty() &&
            term.isNullOrEmpty() &&
            medium.isNullOrEmpty()
}
