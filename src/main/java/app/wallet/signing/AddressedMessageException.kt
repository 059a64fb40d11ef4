/*
 * Pairs a target address, passed to the HeaderBuilder superclass, with a message that is either a
 * String or a JsonObject.
 */
package app.wallet.signing

import app.headers.HeaderBuilder
import kotlinx.serialization.json.JsonObject

/**
 * a message is addressed to a specific address
 */
class AddressedMessageException : HeaderBuilder {
    val message: Any

    constructor(address: String, message: String) : super(address) {
        this.message = message
    }

    constructor(address: String, message: JsonObject) : super(address) {
        this.message = message
    }
}
