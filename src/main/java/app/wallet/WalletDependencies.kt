package app.wallet

import app.coroutines.DispatcherProvider

/**
 * Container for dependencies required by wallet-related actions.
 *
 * @property mnemonicGenerator generates BIP-39 mnemonic phrases from entropy
 * @property addressExtractor derives addresses from mnemonic phrases
 * @property dispatchers provides coroutine dispatchers
 * @see MnemonicGenerator
 * @see AddressDeriver
 */
class WalletDependencies(
    val mnemonicGenerator: MnemonicGenerator,
    val addressExtractor: AddressDeriver,
    val dispatchers: DispatcherProvider
)
