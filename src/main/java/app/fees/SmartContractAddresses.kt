/*
 * Groups the sortedOracles and federatedAttestationsProxy contract addresses as one value.
 */
package app.fees

data class SmartContractAddresses(
    val sortedOracles: Address,
    val federatedAttestationsProxy: Address
)
