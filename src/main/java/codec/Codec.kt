package codec

import kotlin.reflect.KClass

/**
 * Interface representing an ABI type.
 *
 * Each type defines its name, Kotlin counterpart class and encoding/decoding logic.
 */
interface Codec {

    /**
     * The ABI type name, e.g. `uint256`.
     */
    val name: String

    /**
     * Kotlin class that represents the ABI type.
     */
    val javaType: KClass<*>

    val isDynamic: Boolean

    fun encodeChecked(value: Any): String

    fun encode(value: Any): String

    /**
     * Returns the value with nextPosition, the count of data characters consumed.
     */
    fun decode(data: String): AbiRes

    companion object
}
