/*
 * Periodic engagement notification with text, index and country code, using the plugin-generated
 * serializer.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable
data class PeriodicEngagement(
    override val id: String,
    val title: String,
    val description: String,
    val index: Int,
    val countryCode: String,
    override val time: Long?
) : Notification
