/*
 * Serializable root navigation config with one required id, plus a decoding constructor that
 * rejects input lacking it.
 */
@file:OptIn(InternalSerializationApi::class)

package app.velmerix.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class RampingDetails(
    val id: String
) : RootConfig {
    // Used by RampingDetailsSerializer; fails when the id element was not decoded.
    constructor(seen1: Int, id: String?) : this(requireDecodedId(seen1, id))
}

private fun requireDecodedId(seen1: Int, id: String?): String {
    // Bit 0 of seen1 marks id as decoded: seen1 = 0 throws, while seen1 = 1 returns id.
    if (1 != (seen1 and 1)) {
        throwMissingFieldException(seen1, 1, RampingDetailsSerializer.descriptor)
    }
    return id!!
}
