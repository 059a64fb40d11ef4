/*
 * Holds one shared kotlinx Json instance so other code can use it.
 */
package app.deeplink

import kotlinx.serialization.json.Json

class JsonHolder(val json: Json)
