package app.inject

import crypto.KeyConfig

/**
 * How this build runs: debug or release, production or staging backends, public or internal
 * builds. [excludeChinaAndRussia] also drops those two from the phone country list. [enabled] switches the services to their developer-mode fakes. [keyConfig] is how the keystore
 * keys for the wallet's secrets are made.
 */
class AppConfiguration(
    val isDebug: Boolean = false,
    val isRelease: Boolean = true,
    val isProduction: Boolean = true,
    val isPublic: Boolean = true,
    val backupDisabled: Boolean = false,
    val enabled: Boolean = false,
    val keyConfig: KeyConfig = KeyConfig(),
    val excludeChinaAndRussia: Boolean = false,
)
