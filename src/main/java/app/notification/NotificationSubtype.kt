package app.notification

import kotlinx.serialization.Serializable

// The "subtype" of a transfer push: "boost" or "reward".
@Serializable
enum class NotificationSubtype {
    BOOST,
    REWARD,
}
