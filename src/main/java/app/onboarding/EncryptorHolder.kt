package app.onboarding

import app.crypto.Encryptor

/**
 * Holds a single Encryptor, fixed once the holder is constructed.
 */
class EncryptorHolder(val encryptor: Encryptor)
