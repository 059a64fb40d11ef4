package app.wallet

import kotlinx.coroutines.withContext

class ValidateMnemonicTask(
    private val validator: MnemonicValidator,
    private val request: ValidationRequest,
    private val context: Context
) {
    suspend fun run(): Result<KeyPair?> {
        val mnemonic = validator.decryptMnemonicUseCase.decrypt(request.data)
            .getOrElse { return Result.failure(it) }
        // Exceptions from derivation propagate instead of becoming a failure Result.
        return Result.success(
            withContext(validator.dispatchers.unconfinedDispatcher()) {
                CheckDerivationPathTask(validator, mnemonic, context).run()
            }
        )
    }
}
