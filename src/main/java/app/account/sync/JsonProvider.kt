/*
 * Wraps a Json configuration so it can be passed around as one dependency.
 */
package app.account.sync

import kotlinx.serialization.json.Json

internal class JsonProvider(
    val json: Json
)
