/*
 * Wraps an Encryptor and delegates every Encryptor member to it, while still exposing the wrapped
 * instance.
 */
package app.onboarding

import encryption.Encryptor

class EncryptorHolder(val encryptor: Encryptor) : Encryptor by encryptor
