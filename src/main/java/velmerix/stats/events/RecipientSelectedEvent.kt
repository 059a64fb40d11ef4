/*
 * Holds the source of a selected recipient, which callers must always pass, and an optional
 * Boolean about the recipient.
 */
package velmerix.stats.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

@Serializable()
data class RecipientSelectedEvent (

@Doc("The source of the recipient.")

val recipientSource: RecipientSource?,

@Doc("True if selected recipient was a MiniPay user, otherwise false.")
val recipientIsMinipayUser: Boolean? = null,
){
    companion object {
        /**
         * Index 1 is null, and the serializer uses Boolean.serializer() for that element instead.
         */
        val serializers = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<RecipientSource>() },
            null,
        )
    }
}
