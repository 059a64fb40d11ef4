package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The UI element that was clicked. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.UiEvents.Element")
enum class ShareButtonId { SHARE_INVITE_LINK_BUTTON }
