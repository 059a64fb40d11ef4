/*
 * Serializable body submitting a code together with its session.
 */
package mobileauth

import kotlinx.serialization.Serializable

@Serializable
data class SubmitCodeRequest(
    val code: String,
    val session: String
)
