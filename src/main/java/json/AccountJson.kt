package json

import app.backup.Backup
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Reads a backup written by [Backup.toJson]: "mnemonic", "phonenumber", "time", "flags" and the
 * optional "name" and "email".
 */
fun String.parseAccountJson(): Backup {
    val root = Json.decodeFromString<JsonObject>(this)
    return Backup(
        mnemonic = requireNotNull(root["mnemonic"]).jsonPrimitive.content,
        phoneNumber = requireNotNull(root["phonenumber"]).jsonPrimitive.content,
        timeStamp = requireNotNull(root["time"]).jsonPrimitive.long,
        flags = root["flags"]?.jsonPrimitive?.int ?: 1,
        name = root["name"]?.jsonPrimitive?.contentOrNull,
        email = root["email"]?.jsonPrimitive?.contentOrNull,
    )
}
