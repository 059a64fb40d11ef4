/*
 * Keeps the phone step, country code, national number and last code-send time as one serializable
 * snapshot, each with a default.
 */
package ui.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.opera.velmerix.ui.registration.PhoneNumberComponent.PersistedState")
data class PersistedState(
    @Serializable(with = PhoneStepSerializer::class) val stage: PhoneStep = InitialState.INSTANCE,
    val countryCode: Int? = null,
    val nationalNumber: String? = null,
    val lastSentCodeTime: Long? = null,
)
