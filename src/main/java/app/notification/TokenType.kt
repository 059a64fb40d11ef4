package app.notification

import kotlinx.serialization.Serializable

// The "type" of a transferred token in a transaction push; matched by name, ignoring case.
@Serializable
enum class TokenType {
    ERC20,
}
