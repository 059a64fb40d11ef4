package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the user did with a dialog: accepted or dismissed it. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.UiEvents.UiDialogEvents.DialogAction")
enum class ActionKind { ACCEPT, DISMISS }
