package app.callalin

import app.coroutines.DispatcherProvider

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
}
