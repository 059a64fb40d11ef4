/*
 * Holds a domain name and a JSON message for display as a MessageData subtype, with equality and
 * hashing over both fields, so two requests with the same pair compare equal and hash alike.
 */
package app.wallet.signing

import kotlinx.serialization.json.JsonObject

class SignTypedMessageRequest(val domainName: String, val displayMessage: JsonObject) :
    MessageData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignTypedMessageRequest) return false

        if (domainName != other.domainName) return false
        if (displayMessage != other.displayMessage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = domainName.hashCode()
        // Uses the same two fields as equals, so equal requests always get equal hash codes.
        result = 31 * result + displayMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "SignTypedMessage(domainName=$domainName, displayMessage=$displayMessage)"
    }
}
