/*
 * Pairs an action with its JSON parameters; toString renders both fields.
 */
package app.push

import kotlinx.serialization.json.JsonObject

data class PnsRequest(val action: PnsAction, val params: JsonObject) {
    override fun toString(): String = "Request(action=$action, params=$params)"
}
