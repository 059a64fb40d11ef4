package wallet

import encryption.Encryptor

/** The encryptor that the wallet's recovery phrase is kept with. */
class MnemonicStore(private val encryptor: Encryptor) : Encryptor by encryptor
