/*
 * Named URL action whose name defaults to "Open URL" when omitted.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable(with = PushMessageActionSerializer::class)
data class PushMessageAction(
    val name: String = "Open URL",
    val url: String
)
