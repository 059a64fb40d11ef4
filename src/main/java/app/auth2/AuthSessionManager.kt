package app.auth2

import app.account.sync.AccountDao
import app.account.sync.AccountProvider
import app.coroutines.DispatcherProvider
import app.fees.MessageFormat
import app.fees.MessageSigner
import app.velmerix.auth.AuthService
import app.wallet.MnemonicValidator
import app.wallet.HdWalletUtils
import app.fees.Address2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Signs a backend challenge with the current account's wallet key, exchanges the signature for a
 * bearer token and keeps the token with the account.
 */
internal class AuthSessionManager(
    private val accountProvider: AccountProvider,
    private val accountDao: AccountDao,
    private val dispatcherProvider: DispatcherProvider,
    private val mnemonicValidator: MnemonicValidator,
    private val signer: MessageSigner,
    private val authService: AuthService,
) {
    suspend fun signAndSubmit(challenge: Challenge): Result<String> = withContext(dispatcherProvider.cpuDispatcher) {
        runCatching {
            val account = checkNotNull(accountProvider.accountFlow.first()) { "No account" }
            val keyPair = checkNotNull(mnemonicValidator.validate(account.secret, account.address).getOrThrow()) {
                "The wallet key does not match the account address"
            }
            val signature = signer.signMessage(challenge.message, keyPair, MessageFormat.PERSONAL)
            val token = authService.fetchAuthToken(account.address, challenge.message, signature).getOrThrow()
            accountDao.updateAuthToken(account.id, token)
            token
        }
    }

    /**
     * Signs the challenge with the key of a wallet that is not stored yet (onboarding): the key
     * comes from the mnemonic on the path that gives [address].
     */
    suspend fun prepareKeyPair(challenge: Challenge, mnemonic: String, address: Address2): Result<String> =
        withContext(dispatcherProvider.cpuDispatcher) {
            runCatching {
                val useStandardPath = mnemonicValidator.derivationPathCheck.checkDerivationPath(mnemonic, address)
                val keyPair = HdWalletUtils.mnemonicToKeyPair(mnemonic, useStandardPath)
                val signature = signer.signMessage(challenge.message, keyPair, MessageFormat.PERSONAL)
                authService.fetchAuthToken(address, challenge.message, signature).getOrThrow()
            }
        }
}
