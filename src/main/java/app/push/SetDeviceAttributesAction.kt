/*
 * Sends a setDeviceAttributes request with the given token and reads the matching result from the
 * response.
 */
package app.push

import app.concurrent.toHttpError
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import support.PlatformAdapter

class SetDeviceAttributesAction(
    private val service: PnsService,
    private val gcmRegistrationId: String,
) {
    suspend operator fun invoke(): Boolean {
        // A fresh id is made for each call, and the response item that echoes this id is the one
        // read below.
        val reqId = PlatformAdapter.randomUuid().toString()
        val requestJson = buildJsonObject {
            service.setAuthParams(this)
            put("action", "setDeviceAttributes")
            put("reqId", reqId)
            put("gcmRegistrationId", gcmRegistrationId)
        }
        val request = PnsRequest(
            action = PnsAction.SET_DEVICE_ATTRIBUTES,
            params = requestJson,
        )
        val config = service.requestSender.value
        val response = withContext(config.dispatchers.cpuDispatcher) {
            SendRequestAction(
                request = request,
                config = config,
            ).invoke()
        }

        // Check the response and return its result.
        if (!response.isSuccessful) {
            // An unsuccessful HTTP status is thrown as an error rather than returned.
            throw response.toHttpError()
        }

        // A null body, null items or no item with this reqId all lead to the throw.
        val item = response.body()?.items?.find {
            it.get("reqId")?.jsonPrimitive?.content == reqId
        } ?: throw IllegalArgumentException("Required value was null.")

        // A missing or non-boolean success field counts as false.
        return item["success"]?.jsonPrimitive?.booleanOrNull ?: false
    }
}
