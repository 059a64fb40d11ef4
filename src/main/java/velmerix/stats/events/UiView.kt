package velmerix.stats.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The screen a UI event happened on. */
@Serializable
@SerialName("com.opera.velmerix.model.stats.schema.events.UiEvents.View")
enum class UiView { ONRAMP_LIST, SETTINGS_INVITE, WITHDRAW_TO_EXCHANGE_SELECT_EXCHANGE }
