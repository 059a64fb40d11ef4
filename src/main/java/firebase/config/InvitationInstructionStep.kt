/*
 * Serializable step with a title and content; construction and copy stay module-internal.
 */
package firebase.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.model.firebase.config.InvitationInstructionStep")
@ConsistentCopyVisibility
data class InvitationInstructionStep internal constructor(
    val title: String,
    val content: String,
)
