/*
 * Wraps one JsonObject in a data class, so equality follows the wrapped object.
 */
package web3

import kotlinx.serialization.json.JsonObject

internal data class ImmutableJsonObject(val value: JsonObject)
