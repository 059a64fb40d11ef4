package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where the payment recipient came from: picked from contacts or typed in. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.RecipientSelectedEvent.RecipientSource")
enum class RecipientSource { CONTACT, TYPED }
