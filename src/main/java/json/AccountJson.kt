package json

import app.backup.Backup
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Reads a backup written by [Backup.toJson]: "phonenumber" and "time" hold phoneNumber and
 * timeStamp; flags, name and email may be absent.
 */
fun String.parseAccountJson(): Backup {
    val json = Json.parseToJsonElement(this).jsonObject
    return Backup(
        mnemonic = json.getValue("mnemonic").jsonPrimitive.content,
        phoneNumber = json.getValue("phonenumber").jsonPrimitive.content,
        timeStamp = json.getValue("time").jsonPrimitive.long,
        flags = json["flags"]?.jsonPrimitive?.int ?: 1,
        name = json["name"]?.jsonPrimitive?.content,
        email = json["email"]?.jsonPrimitive?.content,
    )
}
