/*
 * Serializable reply body that holds a list of verification methods.
 */
package mobileauth

import kotlinx.serialization.Serializable

@Serializable
data class GetVerificationMethodsResponse(val methods: List<VerificationMethod>)
