/*
 * Wraps one Json instance, exposed read-only through its json property.
 */
package app.wallet.signing

import kotlinx.serialization.json.Json

internal class JsonHolder(val json: Json)
