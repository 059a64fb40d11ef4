/*
 * Carries a value either as a live holder or as encoded bytes, and Base64Serializer writes it as a
 * string.
 */
package app.serial

import app.file.FindFileBlock
import app.send.ui.SendComposables
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = Base64Serializer::class)
class SerializedValue(@JvmField var bytes: ByteArray?) {
    @JvmField
    var holder: FindFileBlock? = null

    /** Returns the held value, or decodes the bytes with [strategy]; the container is emptied afterwards. */
    fun deserialize(strategy: KSerializer<*>): Any? {
        var receivedItem: Any? = null
        val holder = this.holder
        if (holder != null) {
            receivedItem = holder.value
        }
        // Bytes are decoded only when there is no holder or its value is null, so a live value
        // takes precedence.
        if (holder == null || receivedItem == null) {
            val bytes = this.bytes
            receivedItem = if (bytes != null) SendComposables.fromZipByteArray(
                bytes,
                strategy
            ) else null
        }
        // Clearing both fields makes the container single-use: a second call returns null.
        this.holder = null
        this.bytes = null
        return receivedItem
    }
}
