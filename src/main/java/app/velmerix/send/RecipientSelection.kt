package app.velmerix.send

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The RecipientSelection step of the Send stack (serial name as SendComponent.Config.RecipientSelection). */
@Serializable
@SerialName("com.opera.velmerix.ui.send.SendComponent.Config.RecipientSelection")
data object RecipientSelection : ComponentHolder
