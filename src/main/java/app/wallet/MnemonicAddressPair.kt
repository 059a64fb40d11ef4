package app.wallet

import app.fees.Address2

/**
 * Represents a mnemonic phrase and its associated address.
 *
 * @property mnemonic the BIP-39 mnemonic phrase
 * @property address the address derived from the mnemonic
 */
data class MnemonicAddressPair(
    val mnemonic: String,
    val address: Address2
)
