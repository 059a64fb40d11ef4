package app.wallet

import java.security.SecureRandom

/**
 * Action that generates a new wallet with a BIP-39 mnemonic phrase and corresponding
 * address.
 *
 * @param dependencies the wallet dependencies for cryptographic operations
 */
class GenerateWalletAction(private val dependencies: WalletDependencies) {
    /**
     * Generates a new wallet.
     *
     * Creates a 12-word mnemonic phrase using secure random entropy,
     * then derives the associated address.
     *
     * @return a [MnemonicAddressPair] containing the generated mnemonic and its address
     */
    suspend operator fun invoke(): MnemonicAddressPair {
        // 16 bytes is 128 bits of entropy. With a 4-bit checksum that makes 132 bits, which gives
        // 12 words of 11 bits each.
        val entropy = ByteArray(16)
        SecureRandom().nextBytes(entropy)

        val mnemonic = dependencies.mnemonicGenerator.generateMnemonic(entropy)
        // The standard path is used here. The same phrase on the alternative path yields a
        // different address.
        val address = dependencies.addressExtractor.deriveAddress(mnemonic, useStandardPath = true)

        return MnemonicAddressPair(mnemonic, address)
    }
}
