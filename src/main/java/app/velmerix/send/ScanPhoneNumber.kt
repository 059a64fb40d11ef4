package app.velmerix.send

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The ScanPhoneNumber step of the Send stack (serial name as SendComponent.Config.ScanPhoneNumber). */
@Serializable
@SerialName("com.opera.velmerix.ui.send.SendComponent.Config.ScanPhoneNumber")
data object ScanPhoneNumber : ComponentHolder
