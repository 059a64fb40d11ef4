/*
 * Asks the validator's derivation-path check whether the mnemonic matches the address, then builds
 * a key pair from the mnemonic using that Boolean.
 */
package app.wallet

import app.fees.Address2

class CheckDerivationPathTask(
    private val validator: MnemonicValidator,
    private val mnemonic: String,
    private val context: Address2
) {
    suspend fun run(): KeyPair {
        val check = validator.derivationPathCheck.checkDerivationPath(mnemonic, context)
        return HdWalletUtils.mnemonicToKeyPair(mnemonic, check)
    }
}
