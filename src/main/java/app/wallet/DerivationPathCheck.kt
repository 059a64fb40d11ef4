package app.wallet

import app.fees.Address2

/** Tells whether a mnemonic gives [context] on the standard derivation path. */
interface DerivationPathCheck {
    suspend fun checkDerivationPath(mnemonic: String, context: Address2): Boolean
}
