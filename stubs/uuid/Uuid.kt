// Stands in for kotlin.uuid.Uuid and its SecureRandom holder in compiled form (renamed uuid.*: public constructor, NIL); hands on to kotlin.uuid.Uuid.
package uuid

import java.security.SecureRandom

@OptIn(kotlin.uuid.ExperimentalUuidApi::class)
data class Uuid(val mostSignificantBits: Long, val leastSignificantBits: Long) {
    override fun toString(): String = kotlin.uuid.Uuid.fromLongs(mostSignificantBits, leastSignificantBits).toString()

    companion object {
        @JvmField
        val NIL = Uuid(0L, 0L)
    }
}

object RandomSource {
    @JvmField
    val instance = SecureRandom()
}
