package app.callalin

import app.coroutines.DispatcherProvider
import app.dispatch.DeepLink

/**
 * Groups what CompressMnemonicContinuation reads through its owner.
 */
class MnemonicDependencies(
    mnemonicCompressor: MnemonicCompressor,
    dispatchers: DispatcherProvider
) {
    val dispatchers: DispatcherProvider
    val mnemonicCompressor: MnemonicCompressor

    init {
        this.mnemonicCompressor = mnemonicCompressor
        this.dispatchers = dispatchers
    }

    /** The cash link for a burner [mnemonic]: its compressed entropy in the fragment of the cash host URL. */
    suspend fun buildLink(mnemonic: String): DeepLink = CompressMnemonicContinuation(this, mnemonic)()
}
