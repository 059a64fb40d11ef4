/*
 * Holds a decoded value and the number of hex characters consumed.
 */
package codec

data class AbiRes(val value: Any, val read: Int)
