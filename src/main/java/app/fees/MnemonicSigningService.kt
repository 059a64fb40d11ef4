/*
 * Signs messages with a key recovered from an encrypted mnemonic. The mnemonic is decrypted, the
 * derivation path matching the given address is found, and the key pair derived from both is
 * handed to the signer in personal or typed format.
 */
package app.fees

import app.data.ByteValue
import app.wallet.DerivationPathCheck
import app.wallet.HdWalletUtils
import app.wallet.MnemonicDecryptor
import app.wallet.KeyPair

internal class MnemonicSigningService(
    private val decryptMnemonicUseCase: MnemonicDecryptor,
    private val derivationPathCheck: DerivationPathCheck,
    private val signMessageUseCase: MessageSigner,
) {

    /**
     * A decryption failure is thrown by getOrThrow rather than returned, so any value this returns
     * is a success.
     */
    suspend fun validateMnemonic(encryptedMnemonic: ByteValue, address: Address2): Result<KeyPair> {
        val mnemonic = decryptMnemonicUseCase.decrypt(encryptedMnemonic.bytes).getOrThrow()
        val decodedPath = derivationPathCheck.checkDerivationPath(mnemonic, address)
        return Result.success(HdWalletUtils.mnemonicToKeyPair(mnemonic, decodedPath))
    }

    /**
     * map does not catch exceptions, so a signer exception propagates to the caller instead of
     * becoming a failed Result.
     */
    internal suspend fun signMessage(message: String, encryptedMnemonic: ByteValue, address: Address2) = validateMnemonic(encryptedMnemonic, address).map {
        signMessageUseCase.signMessage(message, it, MessageFormat.PERSONAL)
    }

    internal suspend fun signTypedMessage(message: String, encryptedMnemonic: ByteValue, address: Address2) = validateMnemonic(encryptedMnemonic, address).map {
        signMessageUseCase.signMessage(message, it, MessageFormat.TYPED)
    }
}
