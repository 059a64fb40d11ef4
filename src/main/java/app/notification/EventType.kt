package app.notification

import kotlinx.serialization.Serializable

// The "event" of a transaction push message, matched by name ignoring case.
@Serializable
enum class EventType { RECEIVE, SEND, SWAP }
