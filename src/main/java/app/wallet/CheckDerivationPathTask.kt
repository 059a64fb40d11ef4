package app.wallet

class CheckDerivationPathTask(
    private val validator: MnemonicValidator,
    private val mnemonic: String,
    private val context: Context
) {
    suspend fun run(): KeyPair {
        val check = validator.derivationPathCheck.checkDerivationPath(mnemonic, context)
        // The derivation-path check result is passed into key-pair derivation.
        return mnemonic.mnemonicToKeyPair(check)
    }
}
