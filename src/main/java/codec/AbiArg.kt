/*
 * Pairs a value with its codec and fails construction if the value's class isn't the codec's
 * javaType.
 */
package codec

data class AbiArg(
    val type: Codec,
    val value: Any
) {
    init {
        require(type.javaType.isInstance(value))
    }
}
