package devmode.phone

import kotlinx.serialization.Serializable

/** The national part of a phone number: the digits as a number and how many zeros lead them. */
@Serializable(with = NationalNumberSerializer::class)
data class ActionState(val number: Long, val leadingZerosCount: Int)
